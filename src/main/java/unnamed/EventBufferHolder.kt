@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.paging.HintHandler
import androidx.paging.ViewportHint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventBufferHolder(owner: HintHandler) {
    
    var eventSubscription: ViewportHint? = null
    
    /**
     * Replay 1 with DROP_OLDEST: a full buffer discards the oldest events and never suspends
     * emitters.
     */
    val eventBuffer = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
