package unnamed

import android.os.Handler

class AppLifecycleOwner : LifecycleSource {
    var startedCount: Int = 0
    var resumedCount: Int = 0
    var firstResumeDispatch = true
    var firstStartDispatch = true
    var handler: Handler? = null
    val registry = androidx.lifecycle.a(this)
    val delayedPauseRunnable = DispatchRunnable(this, 9)
    val initializationListener = LifecycleInitListener(this)

    fun activityResumed() {
        // Only the move from zero to one resumed activity acts.
        if (++resumedCount == 1)
            if (firstResumeDispatch) {
                registry.e(LifecycleEvent.ON_RESUME)
                firstResumeDispatch = false
            } else
                handler!!.removeCallbacks(delayedPauseRunnable)
    }

    override fun getLifecycle(): LifecycleTracker = registry

    companion object
    {
        // A single owner shared by the whole process.
        @JvmField
        val instance: AppLifecycleOwner = AppLifecycleOwner()
    }
}
