@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.paging.ConflatedEventBus
import androidx.paging.PageFetcher
import androidx.paging.ViewportHint

class RetryListener(
    owner: PageFetcher<*, *>,
    private val pageFetcherSnapshot: PageFetcherSnapshot,
    private val retryEventBus: ConflatedEventBus<Unit>
) : CancelHandle {
    override fun onRetry() {
        retryEventBus.send(Unit)
    }

    override fun onHint(hint: ViewportHint) {
        // The hint handler keeps the hint for its direction when it takes priority over the last one.
        pageFetcherSnapshot.hintHandler.processHint(hint)
    }
}
