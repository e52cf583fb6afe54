/*
 * Each submitted command is wrapped in a QueuedRunnable and added to a queue under lock. When no
 * task is active, scheduleNext polls the head of the queue and hands it to the wrapped executor.
 * active stays set until scheduleNext runs again, so later submissions wait in the queue. The two
 * modes differ only in the QueuedRunnable arguments and in null handling.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs submitted tasks one after another on [executor].
 */
class SerialExecutor(
    @JvmField val executor: Executor,
    @JvmField val mode: Int
) : Executor {
    @JvmField val queue = ArrayDeque<Runnable>()
    /**
     * Cleared only when scheduleNext polls an empty queue, where poll returns null.
     */
    @JvmField var active: Runnable? = null
    @JvmField val lock: Any = Object()

    private fun enqueue(command: Runnable?) {
        synchronized(lock) {
            queue.add(QueuedRunnable(1, this, command))
            if (active == null) {
                scheduleNext()
            }
        }
    }

    private fun pollNext() {
        synchronized(lock) {
            active = queue.poll()
            active?.let {
                executor.execute(it)
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> pollNext()
            else -> synchronized(lock) {
                active = queue.poll()
                active?.let {
                    executor.execute(it)
                }
            }
        }
    }

    /**
     * Mode 0 wraps a null command as given. Other modes apply !! and throw NullPointerException
     * before anything is queued.
     */
    override fun execute(command: Runnable?) {
        when (mode) {
            0 -> enqueue(command)
            else -> synchronized(lock) {
                queue.offer(QueuedRunnable(8, command!!, this))
                if (active == null) {
                    scheduleNext()
                }
            }
        }
    }
}
