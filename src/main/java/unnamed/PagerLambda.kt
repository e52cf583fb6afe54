/*
 * A suspend block that, when started with a FlowCollector of Int, stores the owner's current
 * pageIndex into its stateHolder and finishes without emitting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class PagerLambda(
    private val owner: PageIndexHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Int>, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PagerLambda(owner, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance through create and runs its body directly with a success
     * result.
     */
    override fun invoke(p1: FlowCollector<Int>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as PagerLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the resumed result carries a failure.
        result.getOrThrow()
        owner.stateHolder.update(owner.pageIndex)
        return Unit
    }
}
