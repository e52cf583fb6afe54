@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

class FetchAndCollectCoroutine(
    val flow: FlowCollector<Any>,
    val fetcher: ChannelFlow<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flowResult = fetcher.produceImpl(coroutineScope)
        // Passes the flow and the fetcher's result, produced in this scope, to emitAll, which consumes the channel.
        flow.emitAll(flowResult)
    }
}
