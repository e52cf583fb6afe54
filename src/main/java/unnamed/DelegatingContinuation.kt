@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation object for the suspending call owner.d, holding the saved result, state label and
 * locals across suspensions.
 */
class DelegatingContinuation(
    val owner: ProducerFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0
    var target: ProducerFlow? = null
    var scope: u70? = null
    var pending: qj1? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as resumed from a suspension
        this.label = label or Int.MIN_VALUE
        // Re-enters d with this continuation so it resumes from the stored label.
        return owner.d(null, this)
    }
}
