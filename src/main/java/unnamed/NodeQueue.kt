@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.AsyncTimeout

object NodeQueue {
    // Removes and returns the next due node; returns head after an idle timeout, else null. The
    // queue, its lock and its nodes' links are okio's own, so okio's awaitTimeout does the work.
    @Throws(InterruptedException::class)
    fun takeNext(): AsyncTimeout? = AsyncTimeout.awaitTimeout()
}
