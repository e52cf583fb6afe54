/*
 * Reads the stored profile from the repository's profile DAO and posts it to the view model's
 * message state. LoadProfileCoroutine runs this as a coroutine block for one view model.
 */
package unnamed

import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadProfileCoroutine(viewModel: AuthViewModel) {
    val messageState = viewModel.messageState
    val profile = viewModel.repository.profileDao.getProfile()
    messageState.postValue(profile)
}

/** AuthViewModel.loadProfile's block. */
class LoadProfileCoroutine(private val viewModel: AuthViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadProfileCoroutine(viewModel)
}
