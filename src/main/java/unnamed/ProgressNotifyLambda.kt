/*
 * Run as a flow block, it copies the owner's progress into progressHolder, emitting nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressNotifyLambda(private val owner: ProgressSource) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.progressHolder.set(owner.progress)
    }
}
