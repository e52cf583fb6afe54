/*
 * Saves a view model's profile on the repository's dispatcher; both invoke forms do the same work,
 * and a null profile throws at profile!!.
 */
package unnamed

import contractor.data.model.Profile
import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileUpdateLambda(private val model: AuthViewModel, private val profile: Profile?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    suspend operator  fun invoke() =
        CoroutineLauncher.withContext(model.repository.dispatcher) { ProfileSaveLambda(model.repository, profile!!).invoke() }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
