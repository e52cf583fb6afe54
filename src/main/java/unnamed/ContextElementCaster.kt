package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda

/**
 * Picks the iv element out of a coroutine context element, giving null for any other kind.
 */
object ContextElementCaster : Lambda<iv?>(1), Function1<Element, iv?> {
    override fun invoke(element: Element): iv? = element as? iv
}
