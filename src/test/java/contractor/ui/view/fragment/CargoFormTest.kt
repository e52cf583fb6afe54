/*
 * Registers a cargo through CargoRegisterFragment, opened from the cargo list, and then opens it
 * again for editing. The test fills the route, packing, capacity, loaders, count, weight and
 * prices and checks the weight steppers. A first submit without a goods type shows an ErrorDialog
 * and sends nothing. With the goods type filled, the cargo reaches the backend with the values
 * checked below and the form closes. The new cargo then shows in the list, and its details open
 * the form in edit mode with the saved values. Recreating the activity closes the form.
 */
package contractor.ui.view.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import contractor.StubBackendRule
import contractor.ui.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.CargoRegisterFragment
import unnamed.CargoListAdapter
import unnamed.ErrorDialog
import unnamed.IdConstants
import unnamed.CargoListFragment
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class CargoFormTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"
    /**
     * The backend's stored cargo, read fresh on each access.
     */
    private val cargo get() = backend.state.getAsJsonArray("cargo")
    private lateinit var screen: ActivityController<MainActivity>

    /**
     * Signs in and waits until the list page f0 has data whose isActive is 1, before the form is
     * used.
     */
    private fun cargoList(): CargoListFragment {
        stub.signIn(phone)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        val loads = host.childFragmentManager.primaryNavigationFragment as LoadFragment
        stub.waitFor { (loads.childFragmentManager.findFragmentByTag("f0") as CargoListFragment?)?.data?.isActive == 1 }
        return loads.childFragmentManager.findFragmentByTag("f0") as CargoListFragment
    }

    /**
     * The form lives in the activity's fragment manager; the same lookup serves the new form and
     * the edit form.
     */
    private fun form(list: CargoListFragment): CargoRegisterFragment {
        stub.waitFor { list.requireActivity().supportFragmentManager.fragments.any { it is CargoRegisterFragment && it.view != null } }
        return list.requireActivity().supportFragmentManager.fragments.first { it is CargoRegisterFragment } as CargoRegisterFragment
    }

    @Test
    fun aCargoIsRegisteredFromTheFormAndOpensAgainFilledToEdit() {
        val list = cargoList()
        list.binding.fab.performClick()
        val form = form(list)
        val fields = form.binding!!

        stub.pick(fields.spinnerStartState, "تهران")
        stub.pick(fields.spinnerStartCity, "تهران")
        stub.pick(fields.spinnerStopState, "فارس")
        stub.pick(fields.spinnerStopCity, "شیراز")
        stub.pick(fields.spinnerLoadUnit, "کارتن")
        stub.pick(fields.spinnerVehicleCapacity, "کامیونت 2 تا 3 تن")
        // Each loader is searched for and ticked; the first stays picked.
        stub.pick(fields.spinnerVehicleLoaderType, "کفی")
        stub.pick(fields.spinnerVehicleLoaderType, "یخچالدار")
        fields.editCount.setText("2")
        fields.editWeight.setText("3")
        // A step adds whole kilograms: 3 becomes 5,003, then back to 3; a minus stops at 0.
        fields.lilPlusWeight.performClick()
        assertEquals("5,003", fields.editWeight.text.toString())
        // A step is 5,000: 3 + 5,000 = 5,003, minus 5,000 is 3, and a further minus would go below
        // zero, so it gives 0.
        fields.lilMinusWeight.performClick()
        fields.lilMinusWeight.performClick()
        assertEquals("0", fields.editWeight.text.toString())
        // The weight is set back to 3 before submitting.
        fields.editWeight.setText("3")
        // Prices are typed with grouping commas; the value sent drops them, so 1,000,000 is sent
        // as 1000000.
        fields.edtMinPrice.setText("1,000,000")
        fields.editMaxPrice.setText("2,000,000")
        fields.buttonSubmit.performClick()
        // The goods type is still empty here, so the submit shows an ErrorDialog, marks that field
        // and sends nothing.
        assertTrue(ShadowDialog.getLatestDialog() is ErrorDialog)
        assertNotNull(fields.editGoodsType.error)
        assertEquals(0, cargo.size())

        fields.editGoodsType.setText("برنج")
        // Filling the goods type leaves the submit button enabled.
        assertTrue(fields.buttonSubmit.isEnabled)
        fields.buttonSubmit.performClick()
        // The wait lasts until the cargo is stored and the form has closed.
        stub.waitFor { cargo.size() == 1 && !form.isAdded }
        val sent = cargo[0].asJsonObject
        // The picked states and cities are sent as codes, the packing as both an id and a name,
        // and two truck flags are sent as 1.
        assertEquals(listOf("8", "8", "17", "17", "4", "کارتن", "1", "1"), listOf("StateCode", "CityCode", "TargetStateCode", "TargetCityCode", "PackingID", "PackingName", "Kamyoonet", "YakhchalDar").map { sent[it].asString })
        // LoadingDate is sent in a form that PersianDateFormatter turns back into the date the
        // form shows.
        assertEquals(form.datePersian, unnamed.PersianDateFormatter.format(sent["LoadingDate"].asString))
        assertEquals("1000000", sent["MinimumShippingPrice"].asString)
        // Both loaders are sent joined by a comma, in the order they were picked.
        assertEquals("کفی,یخچالدار", sent["LoaderType"].asString)
        // A flag that was not picked is sent as 0.
        assertEquals("0", sent["Vanet"].asString)

        // The list's adapter is a ConcatAdapter, and its second part holds the cargo rows.
        val adapter = (list.binding.recyclerView.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[1] as CargoListAdapter
        stub.waitFor { adapter.itemCount == 1 && list.cargoList.isNotEmpty() }
        assertEquals("برنج", adapter.snapshot().items[0].goodType)
        // A fixed 1080 by 1920 layout gives the list real rows, so the details view can be found.
        list.binding.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // findViewById on the list returns the first row's details view; that row is the only
        // cargo.
        list.binding.recyclerView.findViewById<View>(contractor.sabahbar.R.id.details).performClick()
        val edit = form(list)
        // Opened from a row, the form is in edit mode and shows the saved values, with the loaders
        // joined as they were sent.
        assertTrue(edit.isEditMode)
        assertEquals("برنج", edit.binding!!.editGoodsType.text.toString())
        assertEquals("کامیونت 2 تا 3 تن", edit.binding!!.spinnerVehicleCapacity.text.toString())
        assertEquals("کفی,یخچالدار", edit.binding!!.spinnerVehicleLoaderType.text.toString())

        // Turned with the form open, the screen comes back and the form, whose cargo no saved
        // state holds, closes.
        screen.recreate()
        stub.waitFor { screen.get().supportFragmentManager.fragments.none { it is CargoRegisterFragment } }
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is CargoRegisterFragment })
    }
}
