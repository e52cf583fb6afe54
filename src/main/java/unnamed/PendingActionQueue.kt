/*
 * Keeps actions in a list until runPendingActions marks the queue ready, then runs them in
 * insertion order and empties the list.
 */
package unnamed

import java.util.concurrent.Executor

internal class PendingActionQueue(executor: Executor, callback: () -> Unit) {

    @JvmField
    var executor: Executor? = executor

    @JvmField
    val lock: Any = Any()

    @JvmField
    var ready: Boolean = false

    @JvmField
    var readyCallback: (() -> Unit)? = callback

    @JvmField
    val pendingActions: ArrayList<() -> Unit> = ArrayList()

    fun runPendingActions() = synchronized(lock) {
        this.ready = true
        // Every action runs on the calling thread while the lock is held.
        for (action in pendingActions) {
            action.invoke()
        }
        pendingActions.clear()
    }
}
