package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tracks the current state; while an event is dispatched, the state is lowered to the
 * minimum of the current state and the event's target state.
 */
class StateTracker {
    lateinit var currentState: Lifecycle.State
    lateinit var dispatcher: LifecycleEventObserver
    fun dispatchEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        val targetState = event.targetState
        // Lowering first means the state seen during dispatch is never above either the old or the
        // target state.
        currentState = minOf(currentState, targetState)
        dispatcher.onStateChanged(owner, event)
        // Only reached if the handler returns normally; a throw leaves the lowered state.
        currentState = targetState
    }
}
