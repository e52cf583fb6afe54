/*
 * Profile editing. onCreate inflates ProfileEditBinding, wires the back and save buttons through
 * ProfileEditClickHandler, observes the state and city lists and profileState, and collects
 * userScope in lifecycleScope. It calls loadProfile only once all of these are listening.
 * ProfileEditBinding looks up every field once, when it is built.
 */
package contractor.ui.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import contractor.data.model.IranCities
import contractor.data.model.State
import contractor.sabahbar.R
import contractor.ui.viewModel.CityViewModel
import contractor.ui.viewModel.EditProfileViewModel
import contractor.ui.viewModel.StatesViewModel
import contractor.widget.SearchableSpinnerCity
import kotlinx.coroutines.launch
import unnamed.ApiResultCallback
import unnamed.BaseActivity
import unnamed.CityListLambda
import unnamed.FunctionObserver
import unnamed.ProfileEditClickHandler
import unnamed.StatesLoadedHandler
import unnamed.ViewModelRef
import kotlin.jvm.internal.Ref

/** Edits the contractor's profile: loaded from the backend, checked, and saved. */
class ProfileEdit : BaseActivity() {
    /**
     * Set in onCreate before any handler can use it.
     */
    lateinit var binding: ProfileEditBinding
    val viewModelLazy = viewModels<EditProfileViewModel>()
    private val statesViewModel: StatesViewModel by viewModels()
    private val cityViewModel: CityViewModel by viewModels()
    var states: List<State> = emptyList()
    var cityList: List<IranCities> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(ProfileEditClickHandler(this, 0))
        binding.btn.setOnClickListener(ProfileEditClickHandler(this, 1))
        // Each observer gets its own fresh Ref and list, so the states handler and the cities
        // handler share no state.
        statesViewModel.states.observe(this, FunctionObserver(8, StatesLoadedHandler(this, Ref.ObjectRef(), ArrayList())))
        cityViewModel.cities.observe(this, FunctionObserver(8, CityListLambda(this, Ref.ObjectRef(), ArrayList())))
        val viewModel = viewModelLazy.value
        viewModel.profileState.observe(this, FunctionObserver(10, ApiResultCallback(this, 10)))
        // The collection runs until the activity is destroyed, including while it is stopped,
        // because lifecycleScope cancels only on destroy.
        lifecycleScope.launch { viewModel.userScope.collect(ViewModelRef(this@ProfileEdit, 3)) }
        // Called last, so the observers and the collector are in place before any result arrives.
        viewModel.loadProfile()
    }
}

/** The views of layout activity_profile_edit. */
class ProfileEditBinding(val root: View) {
    val back: View = root.findViewById(R.id.back)
    val firstName: EditText = root.findViewById(R.id.first_name)
    val lastName: EditText = root.findViewById(R.id.last_name)
    val nationalCode: EditText = root.findViewById(R.id.national_code)
    val mobile: EditText = root.findViewById(R.id.mobile)
    val landline: EditText = root.findViewById(R.id.landline)
    val email: EditText = root.findViewById(R.id.email)
    val postalCode: EditText = root.findViewById(R.id.postal_code)
    val address: EditText = root.findViewById(R.id.address)
    val province: SearchableSpinnerCity = root.findViewById(R.id.province)
    val city: SearchableSpinnerCity = root.findViewById(R.id.city)
    val individualOption: RadioButton = root.findViewById(R.id.individual_option)
    val companyOption: RadioButton = root.findViewById(R.id.company_option)
    val managerName: EditText = root.findViewById(R.id.manager_name)
    val managerPhone: EditText = root.findViewById(R.id.manager_phone)
    val coordinatorName: EditText = root.findViewById(R.id.coordinator_name)
    val coordinatorPhone: EditText = root.findViewById(R.id.coordinator_phone)
    val serialNumber: EditText = root.findViewById(R.id.serial_number)
    val companyIdentity: EditText = root.findViewById(R.id.company_identity)
    val economicCode: EditText = root.findViewById(R.id.economic_code)
    val btn: CircularProgressButton = root.findViewById(R.id.btn)
    /**
     * These are aliases, not new lookups: stateSelector is the province selector and
     * operatorSelector is the city selector.
     */
    val stateSelector get() = province
    val operatorSelector get() = city

    companion object {
        /**
         * No parent is given, so the root's attributes that need a parent are ignored.
         */
        fun inflate(inflater: LayoutInflater) = ProfileEditBinding(inflater.inflate(R.layout.activity_profile_edit, null, false))
    }
}
