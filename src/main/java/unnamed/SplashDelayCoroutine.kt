package unnamed

import contractor.ui.view.activity.SplashActivity

class SplashDelayCoroutine(val activity: SplashActivity) : suspend (tv) -> Unit {
    override suspend fun invoke(scope: tv) {
        // Holds the splash screen for two seconds before moving on.
        yy.a(2000L)
        activity.openNextScreen()
    }
}
