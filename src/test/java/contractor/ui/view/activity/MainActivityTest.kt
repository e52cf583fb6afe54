/*
 * Checks two start-up paths of MainActivity against the rule's backend state. With a session the
 * backend accepts, MainActivity sends the stored FCM token once as a device, sets is_sent in its
 * preferences and shows LoadFragment. The bottom menu then reaches each of the four tabs in turn.
 * A second launch must not add another device. With a session the backend refuses, the stored
 * token is cleared, is_sent stays false and LoginActivity is started.
 */
package contractor.ui.view.activity

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import contractor.StubBackendRule
import contractor.sabahbar.R
import contractor.ui.view.fragment.LoadFragment
import contractor.ui.view.fragment.MessagesFragment
import contractor.ui.view.fragment.ProfileFragment
import contractor.ui.view.fragment.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.IdConstants
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"
    /**
     * The backend's registered devices, read fresh from its state on each access.
     */
    private val devices get() = backend.state.getAsJsonArray("devices")

    private fun signIn(withBackendSession: Boolean) {
        // The flag picks the path: with false the backend refuses the session, as the second test
        // shows.
        stub.signIn(phone, withBackendSession)
        // commit writes synchronously, so the token is in place before the activity is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
            .edit().putString("fcm_token", "fcm-1").commit()
    }

    /**
     * The nav host's primary navigation fragment is the screen it currently shows, which tells
     * which tab is up.
     */
    private fun shown(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun theDeviceIsRegisteredOnceAndTheMenuReachesEveryTab() {
        signIn(withBackendSession = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // is_sent turning true marks the end of the registration call, so the device count can be
        // checked.
        stub.waitFor { main.sharedPreferences.getBoolean("is_sent", false) }
        assertEquals(1, devices.size())
        assertEquals("fcm-1", devices[0].asJsonObject["deviceToken"].asString)
        assertTrue(shown(main) is LoadFragment)

        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The tabs are visited in this order and end back on loads, so a return to the first tab
        // is checked too.
        for ((item, screen) in listOf(
            R.id.messagesFragment to MessagesFragment::class.java, R.id.walletFragment to WalletFragment::class.java,
            R.id.profileFragment to ProfileFragment::class.java, R.id.loadFragment to LoadFragment::class.java,
        )) {
            menu.selectedItemId = item
            stub.waitFor { screen.isInstance(shown(main)) }
            assertTrue(screen.isInstance(shown(main)))
        }

        // A second launch on the same preferences, where is_sent is already true.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The condition never holds, so waitFor spends its whole wait, giving any second
        // registration time to reach the backend before the count.
        stub.waitFor { false }
        assertEquals(1, devices.size())
    }

    @Test
    fun aRefusedSessionEndsAtLogin() {
        signIn(withBackendSession = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        stub.waitFor { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // A refused session also removes the token from SessionStore.
        assertNull(SessionStore.getInstance().getString("token"))
        assertFalse(main.sharedPreferences.getBoolean("is_sent", false))
    }
}
