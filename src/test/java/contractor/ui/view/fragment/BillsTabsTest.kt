/*
 * Drives the bill tabs inside LoadFragment's pager, and the sheets they open, against bills and
 * offers seeded in the backend state. The first test fills the offer, agreed and done tabs at
 * pages 1 to 3 and checks the done rows' prices. It then opens and closes the damages sheet and
 * takes an offered bid, which moves bill 1 to agreed. The second test lists cargo 5's company
 * offers in CargoDialog, accepts one, rejects one with a reason and recreates the activity with
 * another reject sheet open. The third sends a payment for an agreed bill. page and sheet each
 * wait for a view before returning it.
 */
package contractor.ui.view.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import unnamed.AdaptiveBillsFragment
import unnamed.BillsBottomSheetFragment
import unnamed.BillsFragment
import unnamed.BillsListFragment
import unnamed.CargoDialog
import unnamed.HiltBottomSheetFragment
import unnamed.IdConstants
import unnamed.RejectBottomSheet
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class BillsTabsTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    /**
     * Builds a bill for the signed-in phone at the given stage; text fields are filled as key-id,
     * so each bill's values are distinct, and both prices are strings.
     */
    private fun bill(id: String, stage: String) = JsonObject().apply {
        addProperty("contractorMobile", phone)
        addProperty("Stage", stage)
        addProperty("CargoID", id)
        addProperty("CompanyID", "7")
        addProperty("CompanyUserID", "70")
        for (key in listOf("CityCode", "CityName", "TargetCityCode", "TargetCityName", "StateCode", "StateName", "TargetStateCode",
            "TargetStateName", "Reserved", "Weight", "LoaderType")) addProperty(key, "$key-$id")
        addProperty("MinimumShippingPrice", "1000000")
        addProperty("MaximumShippingPrice", "2000000")
        // The truck's flags, as the backend sends them: a pickup with a flatbed.
        for (flag in listOf("Vanet", "Kamyoonet", "Khavar", "NohsadoYazdah", "Tak", "Joft", "Tereily", "BaghalDar", "Bonker",
            "Compressi", "Kafi", "KamarShekan", "MosaghafChadori", "MosaghafFelezi", "OtaghDar", "Tunker", "YakhchalDar")) {
            addProperty(flag, if (flag == "Vanet" || flag == "Kafi") "1" else "0")
        }
    }

    /**
     * Kept so the second and third tests can reach the activity, and the second can recreate it.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<MainActivity>

    /**
     * Signs in, starts MainActivity and returns the loads fragment, which the nav host shows
     * first.
     */
    private fun loads(): LoadFragment {
        stub.signIn(phone)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as LoadFragment
    }

    /**
     * Switches the pager with no animation and waits until the page's fragment, tagged f plus its
     * position, has a view. Class.cast throws if that page is not of the expected type.
     */
    private fun <T : Fragment> page(loads: LoadFragment, position: Int, screen: Class<T>): T {
        loads.requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(position, false)
        stub.waitFor { loads.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return screen.cast(loads.childFragmentManager.findFragmentByTag("f$position"))!!
    }

    /**
     * Reified, so the wait can test each fragment's runtime type; it returns the first such
     * fragment once one of them has a view.
     */
    private inline fun <reified T : Fragment> sheet(manager: androidx.fragment.app.FragmentManager): T {
        stub.waitFor { manager.fragments.any { it is T && it.view != null } }
        return manager.fragments.first { it is T } as T
    }

    @Test
    fun eachTabListsItsBillsAndAnOfferedBidIsTaken() {
        val bills = backend.state.getAsJsonArray("bills")
        bills.add(bill("1", "offer"))
        // A missing truck flag counts as unset.
        bills.add(bill("2", "agreed").apply { add("Vanet", null); add("YakhchalDar", null) })
        bills.add(bill("3", "finished").apply { add("Kamyoonet", null) })
        // A done bill with only its maximum price shows that price.
        bills.add(bill("4", "finished").apply { add("MinimumShippingPrice", null) })
        val loads = loads()
        // Page 1 lists the offered bill; its single row is kept for the bid at the end.
        val offers = stub.rows(page(loads, 1, AdaptiveBillsFragment::class.java).binding!!.recyclerView, 1)
        // Page 2 holds the one agreed bill, bill 2.
        stub.rows(page(loads, 2, BillsFragment::class.java).binding!!.recyclerView, 1)
        val done = stub.rows(page(loads, 3, BillsListFragment::class.java).binding!!.recyclerView, 2)
        // Bill 3 has both prices and bill 4 only the maximum, and each row shows 2,000,000 with
        // grouping commas.
        assertEquals(listOf("2,000,000", "2,000,000"), (0 until done.childCount).map { done.getChildAt(it).findViewById<TextView>(R.id.text_max_price).text.toString() })
        // A done bill's damages open the payment sheet, which closes back to the tab.
        done.findViewById<View>(R.id.button_damage).performClick()
        // The damages sheet is added to the activity's fragment manager, not to the tab's.
        val damages = sheet<HiltBottomSheetFragment>(loads.requireActivity().supportFragmentManager)
        damages.dismiss()
        // Dismissal is asynchronous; isAdded turning false marks the sheet as gone.
        stub.waitFor { !damages.isAdded }

        // The offer row's share button opens the bid sheet.
        offers.findViewById<View>(R.id.button_share).performClick()
        val bid = sheet<BillsBottomSheetFragment>(loads.requireActivity().supportFragmentManager)
        bid.requireView().findViewById<View>(R.id.button_submit).performClick()
        // Submitting the bid moves bill 1, the first in the backend list, from offer to agreed.
        stub.waitFor { bills[0].asJsonObject["Stage"].asString == "agreed" }
        assertEquals("agreed", bills[0].asJsonObject["Stage"].asString)
    }

    @Test
    fun theCompaniesOffersAreAcceptedOrRejectedWithAReason() {
        val offers = backend.state.getAsJsonArray("companyOffers")
        // Three offers for good 5 that differ only in FreightID and name; each starts with IsUse
        // 0, and accepting sets it to 1.
        for (freight in listOf("11", "12", "13")) offers.add(JsonObject().apply {
            addProperty("FreeGoodID", "5")
            addProperty("FreightID", freight)
            addProperty("CompanyName", "شرکت $freight")
            addProperty("Freight", "3000000")
            addProperty("IsUse", 0)
            addProperty("Score", 4.5f)
        })
        val loads = loads()
        CargoDialog("5").show(loads.requireActivity().supportFragmentManager, "")
        val dialog = sheet<CargoDialog>(loads.requireActivity().supportFragmentManager)
        // All three offers must show as rows before any button is tapped.
        val companies = stub.rows(dialog.binding!!.recyclerView, 3)

        // Accepting the first row sets its IsUse to 1 in the backend.
        companies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_accept).performClick()
        stub.waitFor { offers[0].asJsonObject["IsUse"].asInt == 1 }
        assertEquals(1, offers[0].asJsonObject["IsUse"].asInt)

        companies.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_reject).performClick()
        // The reject sheet is a child of the dialog, not of the activity.
        val reject = sheet<RejectBottomSheet>(dialog.childFragmentManager)
        reject.requireView().findViewById<EditText>(R.id.edit_description).setText("قیمت بالاست")
        reject.requireView().findViewById<View>(R.id.button_submit).performClick()
        // RejectReason is absent until the backend stores the reason typed into the sheet.
        stub.waitFor { offers[1].asJsonObject["RejectReason"] != null }
        assertEquals("قیمت بالاست", offers[1].asJsonObject["RejectReason"].asString)

        // A second reject sheet stays open for its reason; turned then, the screen comes back
        // with the sheets closed.
        stub.waitFor { dialog.childFragmentManager.fragments.none { it is RejectBottomSheet } }
        stub.rows(dialog.binding!!.recyclerView, 3).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btn_reject).performClick()
        sheet<RejectBottomSheet>(dialog.childFragmentManager)
        screen.recreate()
        stub.waitFor { screen.get().supportFragmentManager.fragments.none { it is CargoDialog } }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is CargoDialog })
    }

    @Test
    fun anAgreedBillsPaymentIsSentAndClosesItsSheet() {
        backend.state.getAsJsonArray("bills").add(bill("2", "agreed"))
        val loads = loads()
        // Page 2 holds the agreed bill; its share button opens the payment sheet.
        val agreed = stub.rows(page(loads, 2, BillsFragment::class.java).binding!!.recyclerView, 1)
        agreed.findViewById<View>(R.id.button_share).performClick()
        val payment = sheet<HiltBottomSheetFragment>(loads.requireActivity().supportFragmentManager)
        // The amount goes into the description field and reaches the backend as description text.
        payment.binding!!.editDescription.setText("500000")
        payment.binding!!.buttonSubmit.performClick()
        // The sheet leaving marks the payment as sent.
        stub.waitFor { !payment.isAdded }
        // The first stored freight carries the bill's cargo id as goodID, together with the typed
        // amount.
        val sent = backend.state.getAsJsonArray("freights")[0].asJsonObject
        assertEquals("2", sent["goodID"].asString)
        assertEquals("500000", sent["description"].asString)
    }
}
