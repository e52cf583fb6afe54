package unnamed

import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.withContext

class AuthCheckCoroutine(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() {
        try {
            withContext(viewModel.apiHolder.context) {
                viewModel.apiHolder.dao.checkToken()
            }

            // Only reached when checkToken returns without throwing; any Exception marks the user
            // unauthenticated.
            viewModel.authState.value=true
        }catch (_: Exception){
            viewModel.authState.value=false
        }
    }
}
