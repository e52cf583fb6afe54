package unnamed

import kotlinx.coroutines.delay

// Waits for the owner's delay, then cancels and clears its job if nothing is pending any more.
internal suspend fun pendingCleanup(owner: CleanupScheduler) {
    delay(owner.delayMillis)
    // A zero or negative count means nothing is pending, so the job is cancelled and cleared.
    if (owner.state.pendingCount <= 0) {
        owner.job?.cancel(null)
        owner.job = null
    }
}
