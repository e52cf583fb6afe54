package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityStopObserver(private val activity: ComponentActivity, private val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, state: Lifecycle.Event) {
        // kind 0 reacts only to ON_STOP. Other kinds clear the view models once the activity is destroyed for good.
        when (kind) {
            // Drops pending input events once the activity stops
            0 -> when (state) {
                Lifecycle.Event.ON_STOP -> activity.window?.peekDecorView()?.cancelPendingInputEvents()
                else -> Unit
            }
            else -> if (state == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations) activity.viewModelStore.clear()
        }
    }
}
