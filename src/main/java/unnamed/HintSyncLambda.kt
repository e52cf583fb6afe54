@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver

class HintSyncLambda(val target: ViewportHint) : Function2<EventBufferHolder, EventBufferHolder, Unit> {

    /**
     * Each side is checked on its own, and the target is stored and pushed only where
     * shouldPrioritizeOver allows for that load type.
     */
    override fun invoke(prependHint: EventBufferHolder, appendHint: EventBufferHolder) {
        if (target.shouldPrioritizeOver(prependHint.eventSubscription, LoadType.PREPEND)) {
            prependHint.eventSubscription = target
            prependHint.eventBuffer.tryEmit(target)
        }
        if (target.shouldPrioritizeOver(appendHint.eventSubscription, LoadType.APPEND)) {
            appendHint.eventSubscription = target
            appendHint.eventBuffer.tryEmit(target)
        }
    }
}
