/*
 * Covers the ways SplashActivity ends. With no stored session it starts LoginActivity, finishes
 * and shows its version text. With a session the backend accepts and a saved profile, it starts
 * MainActivity. With a stored token the backend does not hold, it shows the not-activated dialog,
 * removes the stored token and phone, and deletes the saved profile. After the backend's
 * minVersion is raised, a second splash shows a mandatory update dialog that can't be cancelled.
 * Every path waits through runSplash.
 */
package contractor.ui.view.activity

import contractor.StubBackendRule
import com.google.gson.JsonObject
import contractor.data.model.Profile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseApplication
import unnamed.DialogRetryTask
import unnamed.ProfileDao
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend

    /** Starts the splash and runs its main looper until [done] or 10 s. */
    private fun runSplash(done: (SplashActivity) -> Boolean): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        stub.waitFor { done(splash) }
        return splash
    }

    /**
     * nextStartedActivity is consumed on read, so callers keep the first non-null result in a
     * variable of their own.
     */
    private fun nextScreen(splash: SplashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun withoutAStoredSessionTheSplashEndsAtLogin() {
        var next: String? = null
        // next keeps a class name once found, even when later reads return null.
        val splash = runSplash { next = nextScreen(it) ?: next; next != null }
        assertEquals(LoginActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
        assertEquals("نسخه 1.5.2-sabahbar", splash.binding.version.text.toString())
    }

    @Test
    fun aStoredSessionTheBackendAcceptsEndsAtMain() {
        SessionStore.getInstance().putString("phone", "09120000000")
        SessionStore.getInstance().putString("token", "t-1")
        // The backend accepts t-1 for this phone, the same token stored on the device, and its
        // profile is active.
        backend.state.getAsJsonObject("sessions").addProperty("09120000000", "t-1")
        backend.state.getAsJsonObject("profiles").add("09120000000", JsonObject().apply { addProperty("IsActive", "1") })
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // A saved local profile as well; saveProfile suspends, so it runs under runBlocking.
        runBlocking { (app.component.profileDaoProvider.get() as ProfileDao).saveProfile(Profile(fName = "Ali", phone = "09120000000")) }

        var next: String? = null
        runSplash { next = nextScreen(it) ?: next; next != null }
        assertEquals(MainActivity::class.java.name, next)
    }

    @Test
    fun aRefusedAccountLosesItsSessionAndAnUnsupportedVersionMustBeUpdated() {
        SessionStore.getInstance().putString("phone", "09120000000")
        // No session is added to the backend for this phone, so this token is refused.
        SessionStore.getInstance().putString("token", "stale")
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val dao = app.component.profileDaoProvider.get() as ProfileDao
        runBlocking { dao.saveProfile(Profile(fName = "Ali", phone = "09120000000")) }
        // The splash is done once the dialog is up and the token is gone.
        val refused = runSplash { it.notActivatedDialog.isShowing && !SessionStore.getInstance().contains("token") }
        assertTrue(refused.notActivatedDialog.isShowing)
        assertNull(SessionStore.getInstance().getString("phone"))
        // The profile can be deleted after the dialog shows, so the DAO is polled every 10 ms for
        // up to 5 seconds.
        val end = System.currentTimeMillis() + 5_000
        while (runBlocking { dao.getProfile() } != null && System.currentTimeMillis() < end) Thread.sleep(10)
        assertNull(runBlocking { dao.getProfile() })

        // With minVersion raised to 200, the next splash must stop at a forced update.
        backend.state.addProperty("minVersion", 200)
        // The wait needs the latest shown dialog to be a DialogRetryTask; the next line checks it
        // is the same object as mandatoryUpdateDialog.
        val outdated = runSplash { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() is DialogRetryTask }
        assertSame(outdated.mandatoryUpdateDialog, ShadowDialog.getLatestDialog())
        assertFalse("the forced update can't be put off", shadowOf(outdated.mandatoryUpdateDialog).isCancelable)
    }
}
