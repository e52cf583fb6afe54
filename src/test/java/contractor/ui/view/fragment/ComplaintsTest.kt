/*
 * Drives one complaint through the app's screens against the stub backend. A bill at the offer
 * stage is seeded for the signed-in phone, and the complaint form is opened from that bill's row
 * on the offers page. The description typed into the form must then appear in the backend's
 * complaints. The complaints page must list the complaint, and tapping its row must start the
 * details activity. That activity is built from the started intent and must show one follow-up
 * row. Each step waits for the fragment or view it needs before touching it.
 */
package contractor.ui.view.fragment

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import contractor.StubBackendRule
import contractor.sabahbar.R
import contractor.ui.view.activity.DetailsRedressActivity
import contractor.ui.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdaptiveBillsFragment
import unnamed.IdConstants
import unnamed.RedressFormSheet
import unnamed.RedressFragment
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class ComplaintsTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    @Test
    fun aComplaintFiledOnAnOfferIsListedWithItsFollowUps() {
        stub.signIn(phone)
        // The backend's offers list keeps only rows whose Stage is offer and whose
        // contractorMobile is this phone, so this bill is the single row the offers page expects.
        backend.state.getAsJsonArray("bills").add(JsonObject().apply {
            addProperty("contractorMobile", phone)
            addProperty("Stage", "offer")
            addProperty("CargoID", "1")
            addProperty("MinimumShippingPrice", "1000000")
            addProperty("MaximumShippingPrice", "2000000")
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        val loads = host.childFragmentManager.primaryNavigationFragment as LoadFragment
        val pager = loads.requireView().findViewById<ViewPager2>(R.id.pager)

        // Page 1 is the offers tab. ViewPager2's FragmentStateAdapter tags each page fragment f
        // plus its item id, which is why the fragment is looked up as f1.
        pager.setCurrentItem(1, false)
        stub.waitFor { (loads.childFragmentManager.findFragmentByTag("f1") as AdaptiveBillsFragment?)?.binding != null }
        val offers = stub.rows((loads.childFragmentManager.findFragmentByTag("f1") as AdaptiveBillsFragment).binding!!.recyclerView, 1)
        offers.findViewById<View>(R.id.button_suggest).performClick()
        stub.waitFor { main.supportFragmentManager.fragments.any { it is RedressFormSheet && it.view != null } }
        val form = main.supportFragmentManager.fragments.first { it is RedressFormSheet } as RedressFormSheet
        form.requireView().findViewById<EditText>(R.id.edit_description).setText("بار دیر رسید")
        form.requireView().findViewById<View>(R.id.button_submit).performClick()
        // The form is taken as submitted once it is no longer added, so the backend's complaints
        // are read only after that.
        stub.waitFor { !form.isAdded }
        assertEquals("بار دیر رسید", backend.state.getAsJsonArray("complaints")[0].asJsonObject["DescriptionRedress"].asString)

        pager.setCurrentItem(4, false)
        stub.waitFor { (loads.childFragmentManager.findFragmentByTag("f4") as RedressFragment?)?.binding != null }
        val complaints = stub.rows((loads.childFragmentManager.findFragmentByTag("f4") as RedressFragment).binding!!.recycler, 1)
        complaints.findViewById<View>(R.id.clickable).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailsRedressActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(DetailsRedressActivity::class.java, opened).setup().get()
        // Filing a complaint makes the backend add one follow-up under the complaint's id, so the
        // details list expects exactly one row.
        stub.rows(details.binding.recycler, 1)
    }
}
