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
import org.robolectric.shadows.ShadowDialog
import unnamed.AddAdaptiveBillBottomSheet
import unnamed.CargoListAdapter
import unnamed.IdConstants
import unnamed.ProfileFragment2
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class CargoFormTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"
    private val cargo get() = backend.state.getAsJsonArray("cargo")

    private fun cargoList(): ProfileFragment2 {
        stub.signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        val loads = host.childFragmentManager.primaryNavigationFragment as LoadFragment
        stub.waitFor { (loads.childFragmentManager.findFragmentByTag("f0") as ProfileFragment2?)?.data?.isActive == 1 }
        return loads.childFragmentManager.findFragmentByTag("f0") as ProfileFragment2
    }

    private fun form(list: ProfileFragment2): AddAdaptiveBillBottomSheet {
        stub.waitFor { list.requireActivity().supportFragmentManager.fragments.any { it is AddAdaptiveBillBottomSheet && it.view != null } }
        return list.requireActivity().supportFragmentManager.fragments.first { it is AddAdaptiveBillBottomSheet } as AddAdaptiveBillBottomSheet
    }

    @Test
    fun aCargoIsRegisteredFromTheFormAndOpensAgainFilledToEdit() {
        val list = cargoList()
        list.binding.fab.performClick()
        val form = form(list)
        val fields = form.binding!!

        fields.buttonSubmit.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(0, cargo.size())

        fields.spinnerStartState.apply { text = "تهران"; tag = "23" }
        fields.spinnerStartCity.apply { text = "تهران"; tag = "2301" }
        fields.spinnerStopState.apply { text = "فارس"; tag = "17" }
        fields.spinnerStopCity.apply { text = "شیراز"; tag = "1701" }
        fields.spinnerLoadUnit.apply { text = "کارتن"; tag = "4" }
        fields.spinnerVehicleCapacity.apply { text = "وانت"; tag = "1" }
        fields.spinnerVehicleLoaderType.text = "کفی"
        fields.editGoodsType.setText("برنج")
        fields.editCount.setText("2")
        fields.editWeight.setText("3")
        fields.edtMinPrice.setText("1,000,000")
        fields.editMaxPrice.setText("2,000,000")
        fields.buttonSubmit.performClick()
        stub.waitFor { cargo.size() == 1 && !form.isAdded }
        val sent = cargo[0].asJsonObject
        assertEquals("23", sent["StateCode"].asString)
        assertEquals(form.datePersian, unnamed.PersianDateFormatter.format(sent["LoadingDate"].asString))
        assertEquals("1000000", sent["MinimumShippingPrice"].asString)

        val adapter = (list.binding.recyclerView.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[1] as CargoListAdapter
        stub.waitFor { adapter.itemCount == 1 }
        assertEquals("برنج", adapter.snapshot().items[0].goodType)

        sent.addProperty("Vanet", "1")
        list.binding.swipeRefresh.isRefreshing = true
        adapter.refresh()
        stub.waitFor { adapter.snapshot().items.firstOrNull()?.vanet == "1" && list.cargoList.isNotEmpty() }
        list.binding.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        list.binding.recyclerView.findViewById<View>(contractor.sabahbar.R.id.details).performClick()
        val edit = form(list)
        assertTrue(edit.isEditMode)
        assertEquals("برنج", edit.binding!!.editGoodsType.text.toString())
        assertEquals("وانت", edit.binding!!.spinnerVehicleCapacity.text.toString())
    }
}
