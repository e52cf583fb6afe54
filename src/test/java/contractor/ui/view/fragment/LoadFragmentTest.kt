/*
 * Checks the loads screen's cargo list against the stub backend, which serves the signed-in
 * phone's cargo ten rows to a page. Each test seeds cargo, gets the navigation host's current
 * fragment through loads, and reads the pager's first page through cargoList. Row counts come only
 * from the cargo adapter inside the list's ConcatAdapter. One test covers paging and a pull to
 * refresh, and the other covers a page that fails and its retry.
 */
package contractor.ui.view.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import contractor.StubBackendRule
import contractor.sabahbar.R
import contractor.ui.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CargoListAdapter
import unnamed.IdConstants
import unnamed.CargoListFragment
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class LoadFragmentTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    /**
     * Every cargo belongs to the test's phone, so the backend's filter keeps all of them.
     * GoodStatus is the field the failing-page test removes.
     */
    private fun cargo(id: Int) = JsonObject().apply {
        addProperty("contractorMobile", phone)
        addProperty("CargoID", id.toString())
        addProperty("GoodStatus", "0")
        addProperty("CityName", "تهران")
        addProperty("TargetCityName", "شیراز")
        addProperty("MinimumShippingPrice", "1000000")
        addProperty("MaximumShippingPrice", "2000000")
    }

    private fun loads(withSession: Boolean): LoadFragment {
        stub.signIn(phone, withSession)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as LoadFragment
    }

    private fun cargoList(loads: LoadFragment): CargoListFragment {
        // The first pager page is tagged f0. Its binding is only read once it has a view.
        stub.waitFor { loads.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return loads.childFragmentManager.findFragmentByTag("f0") as CargoListFragment
    }

    /**
     * Counts only the adapter at index 1, so rows from any other adapter in the concatenation are
     * left out.
     */
    private fun rows(list: CargoListFragment) =
        ((list.binding.recyclerView.adapter as ConcatAdapter).adapters[1] as CargoListAdapter).itemCount

    @Test
    fun theLoadsTabShowsFiveTabsAndMyCargoPageByPage() {
        repeat(12) { backend.state.getAsJsonArray("cargo").add(cargo(it + 1)) }
        val loads = loads(withSession = true)
        val tabs = loads.requireView().findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("بارها", "پیشنهادات", "توافق شده", "انجام شده", "شکایات"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // Twelve rows take the backend's two pages of ten.
        val list = cargoList(loads)
        stub.waitFor { rows(list) == 12 }
        assertEquals(12, rows(list))

        // A pull lists a cargo added since.
        backend.state.getAsJsonArray("cargo").add(cargo(13))
        list.binding.swipeRefresh.isRefreshing = true
        unnamed.refreshScreen(21, list)
        stub.waitFor { rows(list) == 13 }
        assertEquals(13, rows(list))
    }

    @Test
    fun aFailedPageShowsItsErrorAndRetryLoadsItAgain() {
        repeat(11) { backend.state.getAsJsonArray("cargo").add(cargo(it + 1)) }
        // With eleven rows, the second page holds only the eleventh. Removing its GoodStatus
        // leaves the first page of ten intact and fails just the second page, as the asserts below
        // expect.
        val broken = backend.state.getAsJsonArray("cargo")[10].asJsonObject.apply { remove("GoodStatus") }
        val list = cargoList(loads(withSession = true))
        val recycler = list.binding.recyclerView
        var retry: View? = null
        stub.waitFor {
            // Each try measures and lays out the list at a fixed 1080 by 1920 and scrolls to its
            // last item. This gets the row holding the retry button bound so it can be found.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            retry = recycler.findViewById(R.id.retry_button)
            retry?.visibility == View.VISIBLE
        }
        assertEquals(10, rows(list))
        assertTrue(recycler.findViewById<TextView>(R.id.error_msg).text.isNotEmpty())

        // Restoring the field lets the same second page load, so the retry must bring the count to
        // eleven.
        broken.addProperty("GoodStatus", "0")
        retry!!.performClick()
        stub.waitFor { rows(list) == 11 }
        assertEquals(11, rows(list))
    }
}
