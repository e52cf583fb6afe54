package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * Picks the ThreadContextElement out of a coroutine context element, giving null for any other kind.
 */
object ContextElementCaster : Lambda<ThreadContextElement<*>?>(1), Function1<Element, ThreadContextElement<*>?> {
    override fun invoke(element: Element): ThreadContextElement<*>? = element as? ThreadContextElement<*>
}
