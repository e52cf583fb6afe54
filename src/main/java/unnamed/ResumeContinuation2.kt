@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the owner's emit after a suspension, passing null because the saved state is held by
 * this continuation.
 */
internal class ResumeContinuation2(
    @JvmField val owner: CountingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion)
{
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result
        // Flags the label so the owner's state machine resumes instead of starting over
        this.label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
