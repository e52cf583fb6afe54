package unnamed

class FetchAndCollectCoroutine(
    val flow: u70<Any>,
    val fetcher: tm
) : suspend (tv) -> Unit {
    override suspend fun invoke(coroutineScope: tv) {
        val flowResult = fetcher.j(coroutineScope)
        // Passes the flow and the fetcher's result, produced in this scope, to the helper.
        x02.r(flow, flowResult, true)
    }
}
