package unnamed

import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.withContext

class AuthCheckCoroutine(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() {
        try {
            withContext(viewModel.repository.dispatcher) {
                viewModel.repository.dao.getProfile()
            }

            // Only reached when the stored profile is read without throwing; any Exception marks the user
            // unauthenticated.
            viewModel.loggedInState.value=true
        }catch (_: Exception){
            viewModel.loggedInState.value=false
        }
    }
}
