@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.CoroutineWorker

internal suspend fun  CoroutineWorker.workerDoWorkCoroutine() {
    // Every Throwable from doWork or the future's set, cancellation included, goes to setException and is never rethrown.
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
