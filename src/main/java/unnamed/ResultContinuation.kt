package unnamed

import kotlin.collections.IndexedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: ResultOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0
    var resultOwner: ResultOwner? = null
    var indexedItem: IndexedValue<*>? = null

    /**
     * Stores the resumed result and sets the sign bit of label so that collect sees a resumption
     * rather than a fresh call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters collect with a null first argument; collect resumes from the state kept in
        // label and the saved fields.
        return owner.collect(null, this)
    }
}
