package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.sendDeviceInfoCall
import contractor.data.model.Profile
import androidx.room.RoomDatabase
import unnamed.ContractorHolder
import unnamed.LoadProfileCoroutine
import unnamed.ProfileSaveCoroutine
import unnamed.ProfileUpdateLambda
import unnamed.RequestHolder
import unnamed.SessionStore
import unnamed.Versions
import unnamed.apiFlow
import unnamed.AuthRequestCoroutine
import unnamed.AuthResultCollector
import unnamed.fetchResult

/**
 * The second constructor argument is never used in this class.
 */
class AuthViewModel(
    val repository: RequestHolder,
    contractorHolder: ContractorHolder
) : ViewModel() {
    /**
     * Starts at 0, so observers can tell that no code has been received yet.
     */
    val codeState = MutableLiveData<Any?>(0)

    val loggedInState = MutableLiveData<Any?>(false)

    val profileState = MutableLiveData<Any?>()

    /** The device's registration, by sendDeviceInfo. */
    val deviceState = MutableLiveData<Any?>()

    val errorState = MutableLiveData<Any?>()

    val loadingState = MutableLiveData<Any?>()

    val tokenState = MutableLiveData<Any?>()

    val resultState = MutableLiveData<Any?>()

    val messageState = MutableLiveData<Any?>()

    fun updateProfile(profile: Profile?) {
        viewModelScope.launch(block = ProfileUpdateLambda(this, profile, null))
    }

    fun loadProfile() {
        // Profile loading runs on the IO dispatcher; the other profile calls use the scope's
        // default dispatcher.
        viewModelScope.launch(Dispatchers.IO, block = LoadProfileCoroutine(this, null))
    }

    fun saveProfile(profile: Profile?) {
        viewModelScope.launch(block = ProfileSaveCoroutine(this, profile, null))
    }

    /** The stored profile into messageState, as loadProfile. */
    fun logout() = loadProfile()

    fun removeProfile(profile: Profile) {
        viewModelScope.launch { repository.dao.deleteProfile(profile) }
    }

    /** Ends the session: the stored preferences and the app's tables (the reference data stays). */
    fun clearLocalData() {
        SessionStore.getInstance().preferences.edit().clear().apply()
        viewModelScope.launch(Dispatchers.IO) { (repository.dao.database as RoomDatabase).clearAllTables() }
    }

    /** The app's version against the backend's, into errorState: 425 an update is offered, 426 one is required. */
    fun checkVersion() {
        viewModelScope.launch {
            apiFlow(repository.dispatcher) { repository.apiService.checkVersion(Versions.current) }.collect { errorState.value = it }
        }
    }

    /** The account's standing on the backend, into loadingState: 402 or 406 not activated, 403 refused. */
    fun checkProfile(phone: String, token: String) {
        viewModelScope.launch {
            apiFlow(repository.dispatcher) { repository.apiService.getProfile(phone, token) }.collect { loadingState.value = it }
        }
    }

    /** Registers this device, with its messaging token [deviceToken], for [phone]'s session. */
    fun sendDeviceInfo(phone: String, deviceToken: String) {
        viewModelScope.launch {
            apiFlow(repository.dispatcher) { sendDeviceInfoCall(repository, phone, deviceToken) }.collect { deviceState.value = it }
        }
    }

    /** The session's account standing, as checkProfile. */
    fun profile(token: String) = checkProfile(SessionStore.getInstance().getString("phone").orEmpty(), token)

    /** Asks the backend to send [phone] a sign-in code; the answer goes to resultState. */
    fun submitLogin(phone: String) {
        viewModelScope.launch { AuthRequestCoroutine(this@AuthViewModel, phone).run() }
    }

    /** Checks the SMS [code] sent to [phone]; the answer, the session's token, goes to tokenState. */
    fun verifyCode(phone: String, code: String) {
        viewModelScope.launch {
            repository.fetchResult(phone, "", "YOUR_API_TOKEN", code, 1).collect(AuthResultCollector(this@AuthViewModel, 0))
        }
    }
}
