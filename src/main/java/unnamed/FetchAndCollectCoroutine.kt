@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.emitAll

class FetchAndCollectCoroutine(
    val flow: u70<Any>,
    val fetcher: tm
) : suspend (tv) -> Unit {
    override suspend fun invoke(coroutineScope: tv) {
        val flowResult = fetcher.produceImpl(coroutineScope)
        // Passes the flow and the fetcher's result, produced in this scope, to emitAll, which consumes the channel.
        flow.emitAll(flowResult)
    }
}
