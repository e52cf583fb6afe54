package unnamed

import kotlin.jvm.internal.Lambda

internal class HintAssignLambda(private val placement: LoadType, private val hint: HintValue?) : Lambda<Unit>(2), Function2<EventBufferHolder, EventBufferHolder, Unit> {

    override operator fun invoke(prependHint: EventBufferHolder, appendHint: EventBufferHolder) {
        // Only the holder matching the placement is touched. A null hint clears its subscription
        // without adding anything to the buffer.
        if (placement == LoadType.PREPEND) {
            prependHint.eventSubscription = hint
            hint?.let {
                prependHint.eventBuffer.add(it)
            }
        } else {
            appendHint.eventSubscription = hint
            hint?.let {
                appendHint.eventBuffer.add(it)
            }
        }
    }
}
