package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import contractor.data.model.Datum
import unnamed.BaseObject
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.UserRepository
import unnamed.registerDevice

class WalletViewModel(val repository: UserRepository) : BaseObject() {
    /**
     * The wallet's transactions, as getMyWallet last loaded them.
     */
    val balance = MutableLiveData<List<Datum>>()

    /** Loads the wallet of [phone]'s session into balance. */
    fun getMyWallet(phone: String?, token: String?) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this)) { registerDevice(this@WalletViewModel, phone.orEmpty(), token.orEmpty()) }
    }
}
