/*
 * Reports an activity's lifecycle from a platform fragment. Each callback first calls its
 * superclass and then sends the matching Lifecycle event through ReportFragment. The dispatcher
 * listener is optional and is cleared on destroy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package unnamed

import android.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ReportFragment
import android.os.Build
import android.os.Bundle

/**
 * Fragment that turns its lifecycle callbacks into events. Start and resume notify the
 * dispatcher before dispatching.
 */
class LifecycleFragment : Fragment() {
    var lifecycleDispatcher: ReportFragment.ActivityInitializationListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ON_CREATE is sent once the activity's own onCreate has finished.
        dispatchLifecycle(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleDispatcher?.onStart()
        dispatchLifecycle(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleDispatcher?.onResume()
        dispatchLifecycle(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        dispatchLifecycle(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        dispatchLifecycle(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatchLifecycle(Lifecycle.Event.ON_DESTROY)
        // Cleared after ON_DESTROY is sent, so the listener is not held past destruction.
        lifecycleDispatcher = null
    }

    // Only dispatched here below API 29
    fun dispatchLifecycle(event: Lifecycle.Event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ReportFragment.dispatch(activity, event)
        }
    }
}
