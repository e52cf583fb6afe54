package unnamed

import androidx.activity.ComponentActivity as AppActivity
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleEventObserver as StateChangeObserver
import androidx.lifecycle.LifecycleOwner

class ActivityStopObserver(private val activity: AppActivity, private val kind: Int) : StateChangeObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, state: LifecycleEvent) {
        // kind 0 reacts only to ON_STOP. Other kinds clear the view models once the activity is destroyed for good.
        when (kind) {
            // Drops pending input events once the activity stops
            0 -> when (state) {
                LifecycleEvent.ON_STOP -> activity.window?.peekDecorView()?.cancelPendingInputEvents()
                else -> Unit
            }
            else -> if (state == LifecycleEvent.ON_DESTROY && !activity.isChangingConfigurations) activity.viewModelStore.clear()
        }
    }
}
