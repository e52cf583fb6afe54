package unnamed

internal class ChildContinuation(
    @JvmField val continuation: CancellableContinuationImpl<*>
) : CancellableContinuationHandler() {

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun onCancel(cause: Throwable?) {
        val job = this.job

        val cancellationCause = continuation.getContinuationCancellationCause(job)

        // For a reusable continuation, its dispatched slot is updated with compare-and-set,
        // retrying if the state changes concurrently.
        if (continuation.isReusable()) {
            val dispatchedContinuation = continuation.delegate as DispatchedContinuation<*>

            // A claimed reusable continuation keeps the cause and is cancelled later
            while (true) {
                val oldState = DispatchedContinuation.reusableContinuationUpdater.get(dispatchedContinuation)
                if (oldState == CoroutineResultHelper.REUSABLE_CLAIMED) {
                    if (DispatchedContinuation.reusableContinuationUpdater.compareAndSet(
                            dispatchedContinuation,
                            CoroutineResultHelper.REUSABLE_CLAIMED,
                            cancellationCause
                        )
                    )
                        return
                } else {
                    // A cause is already stored, so nothing more is needed.
                    if (oldState is Throwable) return

                    // Any other state is cleared, and the continuation is then cancelled directly.
                    if (DispatchedContinuation.reusableContinuationUpdater.compareAndSet(dispatchedContinuation, oldState, null)) break
                }
            }
        }

        continuation.cancel(cancellationCause)

        // Reusable continuations stay attached, and only non-reusable ones detach from the parent.
        if (!continuation.isReusable()) continuation.detachChild()
    }
}
