/*
 * Adds the profile screen to a bare activity after storing a phone and a token. Checks that the
 * screen's database is the one the application's component provides and that the screen shows the
 * phone. It then confirms logout and expects the token removed and the login activity started.
 */
package contractor.ui.view.fragment

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import contractor.data.local.AppDatabase
import contractor.sabahbar.R
import contractor.ui.view.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseActivity
import unnamed.BaseApplication
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @Test
    fun theProfileScreenIsInjectedShowsThePhoneAndLogsOut() {
        // Resets the stored database instance before the component and the screen reach for one.
        AppDatabase.INSTANCE = null
        SessionStore.getInstance().putString("phone", "09120000000")
        SessionStore.getInstance().putString("token", "t-1")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val profile = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        assertSame((activity.application as BaseApplication).component.appDatabaseProvider.get(), profile.database)
        assertEquals("09120000000", profile.requireView().findViewById<TextView>(R.id.text_mobile)!!.text.toString())

        profile.requireView().findViewById<android.view.View>(R.id.layout_logout)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted to the main looper by the confirmation, so the token check and the
        // started activity reflect it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SessionStore.getInstance().contains("token"))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
