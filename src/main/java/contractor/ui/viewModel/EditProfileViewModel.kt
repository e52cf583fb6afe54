package contractor.ui.viewModel

import unnamed.BaseObject
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.LoadingResult
import unnamed.ProfileStateHolder
import unnamed.SaveDetailsCoroutine
import unnamed.SaveProfileCoroutine
import unnamed.UserProfileCoroutine
import unnamed.UserRepository
import unnamed.UserScope

class EditProfileViewModel(val repository: UserRepository) : BaseObject() {
    val profileState = ProfileStateHolder()

    val saveState = ProfileStateHolder()

    /**
     * Starts idle, so the screen can tell a load that has not begun apart from one still in
     * progress.
     */
    val userState = CoroutineLauncher.createMutableState(LoadingResult.idle)

    val userScope = UserScope(userState)

    fun loadProfile() {
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = UserProfileCoroutine(this, null))
    }

    fun updateMobile(mobile: String?, token: String?) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = SaveProfileCoroutine(this, mobile, token, null))
    }

    fun saveProfileDetails(
        companyid: String?,
        token: String?,
        userId: Int,
        fname: String,
        lname: String,
        fathername: String,
        mellicode: String,
        stateId: Int,
        statename: String,
        cityId: Int,
        cityname: String,
        address: String,
        mainboss: String,
        mobileboss: String,
        coordinator: String,
        coordinatormobile: String,
        phone: String,
        fax: String,
        mail: String,
        website: String,
        postalcode: String
    ) {
        // Every field is sent in one request; any empty strings are sent as they are.
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = SaveDetailsCoroutine(this, companyid, token, userId, fname, lname, fathername, mellicode, stateId, statename, cityId, cityname, address, mainboss, mobileboss, coordinator, coordinatormobile, phone, fax, mail, website, postalcode, null))
    }

}
