package unnamed

import java.util.concurrent.TimeUnit

object NodeQueue {
    // Removes and returns the next due node; returns head after an idle timeout, else null
    @Throws(InterruptedException::class)
    fun takeNext(): se? {
        // Must be called with the lock behind se.condition held, since it awaits on it.
        var node = se.head!!.next
        return if (node == null) {
            val start = System.nanoTime()
            se.condition.await(se.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            node = se.head!!.next
            // Returns head only when the queue stayed empty for the full idle timeout; a spurious
            // or early wakeup yields null.
            if (node == null && System.nanoTime() - start >= se.IDLE_TIMEOUT_NANOS) {
                return se.head
            }
            null
        } else {
            val waitNanos = node.remainingNanos(System.nanoTime())
            if (waitNanos > 0) {
                se.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null after waiting so the caller re-checks, as the queue may have
                // changed meanwhile.
                return null
            }
            se.head!!.next = node.next
            // Detaches the node so it holds no reference into the queue.
            node.next = null
            node
        }
    }
}
