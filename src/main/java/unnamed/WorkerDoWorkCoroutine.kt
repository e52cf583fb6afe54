package unnamed

import androidx.work.CoroutineWorker

internal suspend fun  CoroutineWorker.workerDoWorkCoroutine() {
    // Every Throwable from g or f.i, cancellation included, goes to f.j and is never rethrown.
    try {
        val result = g()
        f.i(result)
    } catch (throwable: Throwable) {
        f.j(throwable)
    }
}
