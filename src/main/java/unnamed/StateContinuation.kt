@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val owner: CargoRepository,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var flags = 0

    var result: Any? = null

    /**
     * Setting the sign bit marks this call as a resumption, so loadPage continues from its saved
     * state rather than starting over.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.loadPage(null, this)
    }

    var delegate: StateDelegate? = null
}
