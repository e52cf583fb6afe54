@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

public abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Attaches to the Job in parentContext, which is null when that context holds no Job.
        initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine that includes this coroutine as a [Job].
     */
    final override val context: CoroutineContext = parentContext + this

    /**
     * Same as context: parentContext with this coroutine in place of any parent Job, so code
     * inside sees this coroutine as its Job.
     */
    public final override val coroutineContext: CoroutineContext
        get() = context

    public override val isActive: Boolean get() = super.isActive

    final override fun cancellationExceptionMessage(): String =
        javaClass.simpleName + " was cancelled"

    /**
     * Passes an exception thrown by a completion handler on to [handleCoroutineException].
     */
    final fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    final fun nameString(): String =
        (this as JobSupport).nameString()

    /**
     * Handles the final result after the coroutine completes.
     */
    open fun handleCompletedResult(value: Any?) {}

    /**
     * Handles the result after the coroutine completes with an exception.
     * @param exception The exception
     * @param handled Whether this exception was handled
     */
    open fun handleCompletedException(exception: Throwable, handled: Boolean) {}

    final override fun onCompletionInternal(state: Any?) {
        // The final state is either a CompletedExceptionally wrapper or the plain result value.
        if (state is CompletedExceptionally) {
            handleCompletedException(state.cause, state.handled)
        } else {
            handleCompletedResult(state)
        }
    }

    /**
     * Starts [block] on [receiver] with this coroutine as its completion, in the way [mode] asks.
     * A lazy start does nothing here.
     */
    fun start(mode: CoroutineStart, receiver: AbstractCoroutine<*>, block: suspend AbstractCoroutine<*>.() -> T) {
        when (mode) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(receiver, this)
            CoroutineStart.LAZY -> Unit
            CoroutineStart.ATOMIC ->
                block.createCoroutineUnintercepted(receiver, this).intercepted().resumeWith(Result.success(Unit))
            // Runs block on the caller's thread up to its first suspension. The thread context is
            // set for that span and restored even if block throws.
            CoroutineStart.UNDISPATCHED -> {
                val value = try {
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A synchronous throw completes this coroutine as failed instead of
                    // propagating to the caller.
                    resumeWith(Result.failure(e))
                    return
                }
                // COROUTINE_SUSPENDED means block will resume this continuation later; any other
                // value is its finished result.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // getOrThrow cannot throw here because a failure has already been wrapped, with handled
        // set to false.
        val state = (this as JobSupport).makeCompletingOnce(if (exception != null) CompletedExceptionally(exception, false) else result.getOrThrow())
        // Children are still running, so completion finishes once they end and afterCompletion is not
        // called yet.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterCompletion(state)
    }

}
