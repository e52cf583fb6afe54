/*
 * Holds the state of a suspended OwnerScope.suspendCall: a label, the last result, a saved
 * OwnerScope and a saved object reference. On resumption it stores the result, sets the label's
 * sign bit and calls suspendCall again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class OwnerContinuation(@JvmField val owner: OwnerScope, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var savedOwner: OwnerScope? = null

    @JvmField
    var savedRef: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.suspendCall(null, this)
    }
}
