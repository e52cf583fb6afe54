/*
 * Checks that view models made with viewModels() in an activity or a fragment get their
 * repository's ApiService from the application's component. The first test saves a profile through
 * the component's DAO and polls until the activity's view model has loaded it. The second test
 * adds two fragments to one activity and expects two distinct view models that share the same
 * service.
 */
package unnamed

import android.os.Looper
import androidx.activity.viewModels
import androidx.fragment.app.viewModels
import contractor.data.local.AppDatabase
import contractor.data.model.Profile
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    class HostActivity : BaseActivity(0) {
        val authViewModel: AuthViewModel by viewModels()
    }

    class BillsScreen : BaseFragment(0) {
        val billsViewModel: AdaptiveBillsViewModel by viewModels()
    }

    @Before
    fun freshDatabase() {
        // Runs before each test, so no test reuses a database instance from an earlier one.
        AppDatabase.INSTANCE = null
    }

    @Test
    fun anActivitysViewModelComesFromTheAppsGraphAndLoadsTheStoredProfile() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val component = (activity.application as BaseApplication).component
        val profile = Profile(fName = "Ali", phone = "09120000000")
        runBlocking { (component.profileDaoProvider.get() as ProfileDao).saveProfile(profile) }

        val viewModel = activity.authViewModel
        assertSame(component.apiServiceProvider.get(), viewModel.repository.apiService)
        viewModel.loadProfile()
        // loadProfile's result reaches messageState later. The main looper is drained every 10 ms
        // until a value appears or ten seconds pass.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.messageState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Ali", (viewModel.messageState.value as Profile).fName)
        // A second read of the property returns the same instance, kept for this activity.
        assertSame(viewModel, activity.authViewModel)
    }

    @Test
    fun eachFragmentGetsItsOwnViewModelWithTheAppsBackend() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val first = BillsScreen()
        val second = BillsScreen()
        activity.supportFragmentManager.beginTransaction().add(first, "a").add(second, "b").commitNow()
        val component = (activity.application as BaseApplication).component
        assertSame(component.apiServiceProvider.get(), first.billsViewModel.repository.apiService)
        // Each fragment gets its own view model, so the two differ even though both use the one
        // service.
        assertNotSame(first.billsViewModel, second.billsViewModel)
    }
}
