package unnamed

import contractor.ui.viewModel.AuthViewModel

internal suspend fun loadProfileCoroutine(viewModel: AuthViewModel) {
    val messageState = viewModel.messageState
    // The stored profile is pushed into the message state as is, null included.
    val profile = viewModel.repository.profileDao.getProfile()
    messageState.set(profile)
}
