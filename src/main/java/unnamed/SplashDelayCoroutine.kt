package unnamed

import contractor.ui.view.activity.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayCoroutine(val activity: SplashActivity) : suspend (tv) -> Unit {
    override suspend fun invoke(scope: tv) {
        // Holds the splash screen for two seconds before moving on.
        delay(2000L)
        activity.openNextScreen()
    }
}
