package contractor.ui.viewModel

import unnamed.BaseObject
import unnamed.ProfileStateHolder
import unnamed.UserRepository

class WalletViewModel(val repository: UserRepository) : BaseObject() {
    /**
     * Nothing in this class writes the balance; it stays empty until something else sets it.
     */
    val balance = ProfileStateHolder()
}
