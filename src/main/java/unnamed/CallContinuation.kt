/*
 * Holds the state of a suspended CallOwner.execute call: a state label, the last result and a
 * saved CallSource. When resumed, it stores the result, sets the label's sign bit and calls
 * execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CallContinuation(
    @JvmField val owner: CallOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var savedSource: CallSource? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
