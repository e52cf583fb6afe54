package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class EventBufferHolder(owner: EventBufferOwner) {
    
    var eventSubscription: EventSubscription? = null
    
    /**
     * Replay 1 and extra capacity 2 with DROP_OLDEST: a full buffer discards the oldest events and
     * never suspends emitters.
     */
    val eventBuffer = EventBuffers.create(1, BufferOverflow.DROP_OLDEST, 2)
}
