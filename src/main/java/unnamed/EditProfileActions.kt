/*
 * Runs EditProfileViewModel's backend calls. The profile load writes each value into userState.
 * The details save sends its fields to the repository and posts each value through a
 * ProfileCollector to profileState. mobileUpdateFlow builds the mobile's update as an apiFlow,
 * loading and then the result.
 */
package unnamed

import contractor.ui.viewModel.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Posts each result into EditProfileViewModel's state by [kind]: 0 the mobile's save, 1 the details' save. */
class ProfileCollector(private val viewModel: EditProfileViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Kind 0 goes to saveState; any other kind goes to profileState.
     */
    override suspend fun emit(value: Any?) =
        (if (kind == 0) viewModel.saveState else viewModel.profileState).postValue(value)
}

/** The update of the account's [mobile], sent with the session's [token]. */
fun mobileUpdateFlow(repository: WalletRepository, mobile: String, token: String): Flow<Any?> =
    apiFlow(repository.dispatcher) { repository.apiService.updateMobile(mobile, token) }

/** EditProfileViewModel.loadProfile's block: the session's profile from the backend into userState. */
class UserProfileCoroutine(private val viewModel: EditProfileViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The session's phone and token are read when the block runs, so the call uses whatever the
     * session holds at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val session = SessionStore.getInstance()
        val repository = viewModel.repository
        apiFlow(repository.dispatcher) {
            // A missing phone or token is sent as an empty string. userState gets the loading
            // value first, then the result.
            repository.apiService.getProfile(session.getString("phone").orEmpty(), session.getString("token").orEmpty())
        }.collect { viewModel.userState.value = it }
    }
}

/** EditProfileViewModel.saveProfileDetails's block: [phone] and [token] are the session's. */
class SaveDetailsCoroutine(
    private val viewModel: EditProfileViewModel,
    private val phone: String?,
    private val token: String?,
    private val mode: Int,
    private val firstName: String,
    private val lastName: String,
    private val fatherName: String,
    private val nationalCode: String,
    private val stateId: Int,
    private val stateName: String,
    private val cityId: Int,
    private val cityName: String,
    private val address: String,
    private val mainBoss: String,
    private val bossMobile: String,
    private val coordinator: String,
    private val coordinatorMobile: String,
    private val landline: String,
    private val fax: String,
    private val mail: String,
    private val website: String,
    private val postalCode: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments follow profileUpdateFlow's order, not the fields' order. For example, address
     * follows lastName, and postalCode follows cityId. A null phone or token becomes an empty
     * string. All values reach profileState through kind 1.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow<Any?>(
        viewModel.repository.profileUpdateFlow(
            phone.orEmpty(), token.orEmpty(), mode, firstName, lastName, address, cityName, cityId, postalCode, stateId,
            mail, fax, landline, website, nationalCode, fatherName, stateName, mainBoss, bossMobile, coordinator, coordinatorMobile
        )
    ).collect(ProfileCollector(viewModel, 1))
}
