/*
 * Saves a profile on the repository's dispatcher and posts the result to the view model's
 * codeState. ProfileSaveCoroutine is the suspend block that runs this save.
 */
package unnamed

import contractor.data.model.Profile
import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun saveProfileResult(viewModel: AuthViewModel, profile: Profile) {
    val codeState = viewModel.codeState
    val repository = viewModel.repository
    // The profile is saved on the repository's own dispatcher
    val result = withContext(repository.dispatcher) { repository.saveProfile(profile) }
    // postValue can be called from any thread.
    codeState.postValue(result)
}

/** AuthViewModel.saveProfile's block. */
class ProfileSaveCoroutine(private val viewModel: AuthViewModel, private val profile: Profile?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A null profile throws here before any save starts.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveProfileResult(viewModel, profile!!)
}
