/*
 * Holds the profile screen's states and launches its loads and saves in viewModelScope, passing
 * this view model to each launched block; userState starts at IdleResult and is exposed through
 * userScope.
 */
package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractor.data.remote.IdleResult
import kotlinx.coroutines.launch
import unnamed.CoroutineLauncher
import unnamed.SaveDetailsCoroutine
import unnamed.SaveProfileCoroutine
import unnamed.UserProfileCoroutine
import unnamed.WalletRepository
import unnamed.UserScope

class EditProfileViewModel(val repository: WalletRepository) : ViewModel() {
    val profileState = MutableLiveData<Any?>()

    val saveState = MutableLiveData<Any?>()

    /**
     * Seeded with IdleResult, so the state holds a defined value before any load runs.
     */
    val userState = CoroutineLauncher.createMutableState(IdleResult)

    val userScope = UserScope(userState)

    fun loadProfile() {
        // UserProfileCoroutine gets only this view model.
        viewModelScope.launch(block = UserProfileCoroutine(this, null))
    }

    fun updateMobile(mobile: String?, token: String?) {
        // The mobile and token may be null and are passed as given.
        viewModelScope.launch(block = SaveProfileCoroutine(this, mobile, token, null))
    }

    /**
     * The argument order for SaveDetailsCoroutine differs from this method's: companyIdentity
     * follows familyName, and email comes after companySerialNo, in the slot before
     * companyEconomicCode.
     */
    fun saveProfileDetails(
        phone: String?,
        token: String?,
        gender: Int,
        name: String,
        familyName: String,
        email: String,
        nationalCode: String,
        province: Int,
        provinceName: String,
        city: Int,
        cityName: String,
        address: String,
        companyManagerName: String,
        companyManagerPhone: String,
        companyCoordinatorName: String,
        companyCoordinatorPhone: String,
        currentPhone: String,
        companySerialNo: String,
        companyIdentity: String,
        companyEconomicCode: String,
        postalCode: String
    ) {
        // Every field is sent in one request; any empty strings are sent as they are. The backend
        // keeps a company's serial number, national identity and economic code in its fax, father's
        // name and website fields.
        viewModelScope.launch(block = SaveDetailsCoroutine(this, phone, token, gender, name, familyName, companyIdentity, nationalCode, province, provinceName, city, cityName, address, companyManagerName, companyManagerPhone, companyCoordinatorName, companyCoordinatorPhone, currentPhone, companySerialNo, email, companyEconomicCode, postalCode, null))
    }

}
