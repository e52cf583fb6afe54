package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Checks of state: a continuation through its interceptor, and a condition that must hold.
 */
object StateChecks {
    /**
     * This wraps the continuation with its context's ContinuationInterceptor, or returns it as it
     * is when there is none.
     */
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    fun checkState(condition: Boolean, template: String, arg: Any?) {
        // The message is formatted only on failure, so a true condition costs nothing.
        if (!condition) throw IllegalStateException(CoroutineLauncher.formatTemplate(template, arg))
    }
}
