/*
 * Sends the auth request for the phone and hands each emitted result to an AuthResultCollector
 * with argument 1.
 */
package unnamed

import contractor.ui.viewModel.AuthViewModel

class AuthRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val phone: String
) {
    suspend fun run() {
        viewModel.repository.sendApiRequestEvent(phone).collect(AuthResultCollector(viewModel, 1))
    }
}
