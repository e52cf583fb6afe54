/*
 * Tracks the whole process's lifecycle in one registry by counting resumed and started activities:
 * a first resume dispatches ON_RESUME, and DispatchRunnable, run later through the handler,
 * dispatches ON_PAUSE and ON_STOP once those counts are zero.
 */
package unnamed

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class AppLifecycleOwner : LifecycleOwner {
    var startedCount: Int = 0
    var resumedCount: Int = 0
    /**
     * True while no ON_RESUME is outstanding, so the next first resume must dispatch one.
     */
    var firstResumeDispatch = true
    var firstStartDispatch = true
    var handler: Handler? = null
    val registry = LifecycleRegistry(this)
    val delayedPauseRunnable = DispatchRunnable(this, 9)
    val initializationListener = LifecycleInitListener(this)

    fun activityResumed() {
        if (++resumedCount == 1)
            // With ON_RESUME already dispatched, a new first resume only removes any queued
            // delayed pause, so no pause is seen between activities; handler must be set by then
            // or !! throws.
            if (firstResumeDispatch) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                firstResumeDispatch = false
            } else
                handler!!.removeCallbacks(delayedPauseRunnable)
    }

    override val lifecycle: Lifecycle get() = registry

    companion object
    {
        @JvmField
        val instance: AppLifecycleOwner = AppLifecycleOwner()
    }
}

/** The owner's delayed pause: once no activity is resumed a pause, and once none is started a stop. */
class DispatchRunnable(private val owner: AppLifecycleOwner, private val kind: Int) : Runnable {
    override fun run() {
        if (owner.resumedCount == 0) {
            owner.firstResumeDispatch = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // Stop follows only once pause has been dispatched, which the block above marks by
        // resetting firstResumeDispatch.
        if (owner.startedCount == 0 && owner.firstResumeDispatch) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.firstStartDispatch = true
        }
    }
}

/** The process owner's listener for the first activity's start. */
class LifecycleInitListener(private val owner: AppLifecycleOwner)
