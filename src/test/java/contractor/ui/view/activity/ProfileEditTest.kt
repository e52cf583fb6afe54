/*
 * Exercises ProfileEdit against a profile seeded in the backend state. The form loads the stored
 * values, and saving sends the edited ones and finishes. A reopened form shows the saved values,
 * and picking a province changes the saved StateCode. An empty required field shows an error and
 * leaves the backend profile unchanged. The last test signs in with a token the backend does not
 * hold; the refresh behind the loads tab then clears the session and starts LoginActivity.
 */
package contractor.ui.view.activity

import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import contractor.StubBackendRule
import contractor.ui.view.fragment.LoadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.IdConstants
import unnamed.CargoListFragment
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"
    /**
     * The profile the backend state holds for this phone, read fresh so the assertions see what
     * saving wrote.
     */
    private val profile get() = backend.state.getAsJsonObject("profiles")[phone].asJsonObject

    /**
     * Writes the session and profile by hand: the backend accepts backendToken while the app holds
     * token-1, so any other value makes the session refused.
     */
    private fun signIn(backendToken: String) {
        backend.state.getAsJsonObject("sessions").addProperty(phone, backendToken)
        backend.state.getAsJsonObject("profiles").add(phone, JsonObject().apply {
            addProperty("IsActive", "1")
            addProperty("FName", "علی")
            addProperty("LName", "رضایی")
            addProperty("MelliCode", "0012345678")
            addProperty("Mobile", "09120000001")
            addProperty("Phone", "02112345678")
            addProperty("PostalCode", "1234567890")
            addProperty("StateName", "تهران")
            addProperty("StateCode", "8")
            addProperty("CityName", "تهران")
            addProperty("CityCode", "8")
            addProperty("Address", "خیابان اول")
            addProperty("Mode", "1")
        })
        // The app side of the session; it matches the backend only when backendToken is token-1.
        SessionStore.getInstance().putString("phone", phone)
        SessionStore.getInstance().putString("token", "token-1")
    }

    private fun editScreen(): ProfileEdit {
        val edit = Robolectric.buildActivity(ProfileEdit::class.java).setup().get()
        // The form fills asynchronously; a non-empty first name means the profile has arrived.
        stub.waitFor { edit.binding.firstName.text.isNotEmpty() }
        return edit
    }

    @Test
    fun anEditedProfileIsSavedAndComesBackEachValueInItsBox() {
        signIn("token-1")
        val edit = editScreen()
        assertEquals("علی", edit.binding.firstName.text.toString())
        edit.binding.address.setText("خیابان دوم")
        edit.binding.landline.setText("02187654321")
        // Finishing is the sign that the backend accepted the save.
        edit.binding.btn.performClick()
        stub.waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)
        // Mobile is checked as well, to show that an untouched field is sent back as it was.
        assertEquals(listOf("خیابان دوم", "02187654321", "09120000001"), listOf("Address", "Phone", "Mobile").map { profile[it].asString })

        val again = editScreen()
        assertEquals("خیابان دوم", again.binding.address.text.toString())
        assertEquals("02187654321", again.binding.landline.text.toString())
        assertEquals("09120000001", again.binding.mobile.text.toString())
        // Picking a province changes the state that is sent; the backend then holds code 4 in
        // place of the seeded 8.
        stub.pick(again.binding.province, "اصفهان")
        again.binding.btn.performClick()
        stub.waitFor { again.isFinishing }
        assertEquals("4", profile["StateCode"].asString)
    }

    @Test
    fun anEmptyRequiredFieldShowsItsErrorAndSendsNothing() {
        signIn("token-1")
        val edit = editScreen()
        edit.binding.address.setText("")
        edit.binding.btn.performClick()
        // The condition never holds, so waitFor spends its whole wait and any request that did go
        // out would reach the backend before the checks.
        stub.waitFor { false }
        assertNotNull(edit.binding.address.error)
        // The backend still holds the seeded address.
        assertEquals("خیابان اول", profile["Address"].asString)
        assertTrue(!edit.isFinishing)
    }

    @Test
    fun aRefusedProfileRefreshClearsTheSessionAndEndsAtLogin() {
        // The backend holds another-token for this phone while the app sends token-1, so the
        // session is refused.
        signIn("another-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        val loads = host.childFragmentManager.primaryNavigationFragment as LoadFragment
        // The pager tags its first page f0; the wait ends once the cargo list page exists and the
        // token has been cleared.
        stub.waitFor { loads.childFragmentManager.findFragmentByTag("f0") is CargoListFragment && SessionStore.getInstance().getString("token") == null }
        assertNull(SessionStore.getInstance().getString("token"))
        var started: String? = null
        // nextStartedActivity is consumed on read, so the class name is kept in started while the
        // wait checks it.
        stub.waitFor { shadowOf(main).nextStartedActivity?.component?.className?.also { started = it } == LoginActivity::class.java.name }
        assertEquals(LoginActivity::class.java.name, started)
    }
}
