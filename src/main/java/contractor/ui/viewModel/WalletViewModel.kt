package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractor.data.model.Datum
import kotlinx.coroutines.launch
import unnamed.WalletRepository
import unnamed.registerDevice

class WalletViewModel(val repository: WalletRepository) : ViewModel() {
    /**
     * The wallet's transactions, as getMyWallet last loaded them.
     */
    val balance = MutableLiveData<List<Datum>>()

    /** Loads the wallet of [phone]'s session into balance. */
    fun getMyWallet(phone: String?, token: String?) {
        viewModelScope.launch { registerDevice(this@WalletViewModel, phone.orEmpty(), token.orEmpty()) }
    }
}
