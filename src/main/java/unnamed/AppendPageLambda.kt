package unnamed

import androidx.paging.LoadType
import kotlinx.coroutines.sync.withLock

internal suspend fun appendPage(pager: Pager) {
    val pagingState: PagerState = pager.state

    // Synchronization: build the append flow while holding the state lock
    val appendFlow = pagingState.mutex.withLock {
        val loadState = pagingState.loadState
        StartedFlow(AppendStartAction(loadState, null), channelAsFlow(loadState.appendSignals))
    }

    // Loading starts only after the lock is released, so a long load does not hold the state
    // mutex.
    pager.load(
        appendFlow,
        LoadType.APPEND
    )
}
