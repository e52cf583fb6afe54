package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import contractor.data.model.Datum
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.UserRepository
import unnamed.registerDevice

class WalletViewModel(val repository: UserRepository) : ViewModel() {
    /**
     * The wallet's transactions, as getMyWallet last loaded them.
     */
    val balance = MutableLiveData<List<Datum>>()

    /** Loads the wallet of [phone]'s session into balance. */
    fun getMyWallet(phone: String?, token: String?) {
        CoroutineLauncher.launch(CoroutineScopes.scope(this)) { registerDevice(this@WalletViewModel, phone.orEmpty(), token.orEmpty()) }
    }
}
