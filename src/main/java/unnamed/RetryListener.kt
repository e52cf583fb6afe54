package unnamed

class RetryListener(
    owner: PageFetcher,
    private val pageFetcherSnapshot: PageFetcherSnapshot,
    private val retryEventBus: RequestHolder
) : CancelHandle {
    override fun onRetry() {
        retryEventBus.emit(Unit)
    }

    override fun onHint(hint: HintValue) {
        // A hint that is not a PageHintValue passes null as the first argument.
        pageFetcherSnapshot.hintHandler.state.sync(hint as? PageHintValue, HintUpdate(hint))
    }
}
