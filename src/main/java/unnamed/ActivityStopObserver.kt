package unnamed

class ActivityStopObserver(private val activity: AppActivity, private val kind: Int) : StateChangeObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, state: LifecycleEvent) {
        // kind 0 reacts only to ON_STOP. Other kinds hand every event to AppActivity.
        when (kind) {
            // Drops pending input events once the activity stops
            0 -> when (state) {
                LifecycleEvent.ON_STOP -> activity.window?.peekDecorView()?.cancelPendingInputEvents()
                else -> Unit
            }
            else -> AppActivity.handleStateChange(activity, lifecycleOwner, state)
        }
    }
}
