package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MessagesRepository
import unnamed.ViewModelRef
import unnamed.apiFlow

class MessagesViewModel(val repository: MessagesRepository) : ViewModel() {
    /**
     * The messages' load, as fetchMessages last made it.
     */
    val messages = MutableLiveData<Any?>()

    /** Loads the messages the backend holds for [phone]'s session. */
    fun fetchMessages(token: String?, phone: String?) {
        viewModelScope.launch {
            apiFlow(repository.dispatcher) { repository.apiService.getMessages(phone.orEmpty(), token.orEmpty()) }
                .collect(ViewModelRef(this@MessagesViewModel, 8))
        }
    }
}
