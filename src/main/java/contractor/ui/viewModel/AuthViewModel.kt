package contractor.ui.viewModel

import contractor.data.model.Profile
import unnamed.BaseObject
import unnamed.ContractorHolder
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.Dispatchers
import unnamed.LoadProfileCoroutine
import unnamed.ProfileSaveCoroutine
import unnamed.ProfileStateHolder
import unnamed.ProfileUpdateLambda
import unnamed.RequestHolder

/**
 * The second constructor argument is never used in this class.
 */
class AuthViewModel(
    val repository: RequestHolder,
    v: ContractorHolder
) : BaseObject() {
    /**
     * Starts at 0, so observers can tell that no code has been received yet.
     */
    val codeState = ProfileStateHolder(0)

    val loggedInState = ProfileStateHolder(false)

    val profileState = ProfileStateHolder()

    val errorState = ProfileStateHolder()

    val loadingState = ProfileStateHolder()

    val tokenState = ProfileStateHolder()

    val resultState = ProfileStateHolder()

    val messageState = ProfileStateHolder()

    fun updateProfile(profile: Profile?) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = ProfileUpdateLambda(this, profile, null))
    }

    fun loadProfile() {
        // Profile loading runs on the IO dispatcher; the other profile calls use the scope's
        // default dispatcher.
        CoroutineLauncher.launch(CoroutineScopes.scope(this), Dispatchers.io, block = LoadProfileCoroutine(this, null))
    }

    fun saveProfile(profile: Profile?) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = ProfileSaveCoroutine(this, profile, null))
    }

}
