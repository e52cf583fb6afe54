/*
 * A suspend function object whose work depends on how it was built. The secondary constructor
 * leaves apiHolder and profile null and forwards a mobile update to the view model; otherwise the
 * profile is saved through the DAO.
 */
package unnamed

import contractor.data.model.Profile
import contractor.ui.viewModel.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [profile] through [apiHolder]'s DAO, or, made by EditProfileViewModel.updateMobile, sends
 * the mobile's update.
 */
class SaveProfileCoroutine(
    private val apiHolder: RequestHolder?,
    private val profile: Profile?,
    private val viewModel: EditProfileViewModel? = null,
    private val mobile: String? = null,
    private val token: String? = null,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: EditProfileViewModel, mobile: String?, token: String?, completion: Any?) :
        this(null, null, viewModel, mobile, token)

    /**
     * A null mobile or token is sent as an empty string, and a null viewModel falls back to the
     * profile save.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel?.sendMobileUpdate(mobile.orEmpty(), token.orEmpty()) ?: invoke()

    suspend operator fun invoke() {
        // Both apiHolder and profile must be non-null here, or !! throws NullPointerException.
        apiHolder!!.dao.saveProfile(profile!!)
    }
}
