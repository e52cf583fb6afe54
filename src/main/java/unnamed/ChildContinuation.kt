/*
 * Cancels a CancellableContinuationImpl when the job this node is attached to is cancelled. invoke
 * forwards to onCancel, which takes the cancellation cause the continuation derives from that job.
 * A reusable dispatched continuation may accept the cause through postponeCancellation, in which
 * case nothing else happens. Otherwise the continuation is cancelled, and a non-reusable one is
 * then detached from the job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobCancellingNode
import kotlinx.coroutines.internal.DispatchedContinuation

internal class ChildContinuation(
    @JvmField val continuation: CancellableContinuationImpl<*>
) : JobCancellingNode() {

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    fun onCancel(cause: Throwable?) {
        val job = this.job

        // The job is the one this node was installed on.
        val cancellationCause = continuation.getContinuationCancellationCause(job)

        // A claimed reusable continuation keeps the cause in its dispatched slot and is
        // cancelled later.
        val reusable = (continuation.delegate as? DispatchedContinuation<*>)?.isReusable() == true
        if (reusable) {
            val dispatchedContinuation = continuation.delegate as DispatchedContinuation<*>
            if (dispatchedContinuation.postponeCancellation(cancellationCause)) return
        }

        continuation.cancel(cancellationCause)

        if (!reusable) continuation.detachChild()
    }
}
