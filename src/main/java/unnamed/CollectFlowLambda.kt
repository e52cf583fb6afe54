/*
 * Collects the flow that channelAsFlow builds from the pager's source and sends each value into
 * the paging producer scope through a SendingCollector, suspending while that collection runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.SendingCollector

class CollectFlowLambda(private val viewModelHolder: Pager,private val sourceFlow: SimpleProducerScope<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        channelAsFlow(viewModelHolder.source).collect(SendingCollector(sourceFlow))
    }
}
