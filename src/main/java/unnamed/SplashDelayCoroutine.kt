package unnamed

import contractor.ui.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashDelayCoroutine(val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holds the splash screen for two seconds before moving on.
        delay(2000L)
        activity.openNextScreen()
    }
}
