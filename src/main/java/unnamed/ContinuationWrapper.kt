package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A [Continuation] that delegates resumption to [continuation] while reporting its own
 * [context], and exposes the wrapped continuation as its caller frame.
 */
class ContinuationWrapper(
    @JvmField val continuation: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {
    /**
     * Exposing the delegate as caller frame keeps it in the coroutine stack trace; it is null when
     * the delegate is not a stack frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    /**
     * Result, success or failure, is passed on unchanged; only context differs from the delegate.
     */
    /** No source position of its own. */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result)
    }

}
