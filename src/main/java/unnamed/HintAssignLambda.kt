/*
 * Stores a paging ViewportHint on either the prepend or the append holder, chosen by load type,
 * and offers it to that holder's event buffer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.paging.LoadType

import androidx.paging.ViewportHint
import kotlin.jvm.internal.Lambda

internal class HintAssignLambda(private val placement: LoadType, private val hint: ViewportHint?) : Lambda<Unit>(2), Function2<EventBufferHolder, EventBufferHolder, Unit> {

    override operator fun invoke(prependHint: EventBufferHolder, appendHint: EventBufferHolder) {
        // Any type but PREPEND, REFRESH included, updates the append holder; a null hint is stored
        // but never emitted.
        if (placement == LoadType.PREPEND) {
            prependHint.eventSubscription = hint
            hint?.let {
                prependHint.eventBuffer.tryEmit(it)
            }
        } else {
            appendHint.eventSubscription = hint
            hint?.let {
                appendHint.eventBuffer.tryEmit(it)
            }
        }
    }
}
