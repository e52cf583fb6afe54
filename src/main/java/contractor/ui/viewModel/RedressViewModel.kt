package contractor.ui.viewModel

import unnamed.BaseObject
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.ProfileStateHolder
import unnamed.RedressActionCoroutine
import unnamed.RedressRepository
import unnamed.RedressSubmitter

class RedressViewModel(val repository: RedressRepository) : BaseObject() {
    val redressState = ProfileStateHolder()

    val redressResult = ProfileStateHolder()

    fun submitRedress(
        message: String?,
        username: String?,
        token: String?
    ) {
        // Note that token comes before username in this call, the reverse of the parameter order.
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = RedressSubmitter(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", token, username, message, null))
    }

    fun submitRedressAction(
        billid: Int,
        username: String?,
        token: String?
    ) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this), block = RedressActionCoroutine(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", billid, token, username, null))
    }

}
