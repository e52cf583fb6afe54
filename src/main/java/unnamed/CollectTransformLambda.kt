/*
 * Wraps a typed transform as an untyped collector lambda bound to a ViewModelRef over the producer
 * scope, then collects the flow with it; unchecked casts erase T and R.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class CollectTransformLambda<T, R>(
    private val flow: Flow<T>,
    private val transform: (suspend ViewModelRef.(T) -> R)
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        CoroutineLauncher.collectFlowValue(flow, FlowCollectLambda(transform as suspend (ViewModelRef, Any?) -> Unit, ViewModelRef(scope)) as (Any?, Any?) -> Any?)
    }
}
