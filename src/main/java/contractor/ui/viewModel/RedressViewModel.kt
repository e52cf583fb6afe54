/*
 * Loads and submits the contractor's complaints, with each method launching one coroutine in
 * viewModelScope. The submits run through separate blocks that get the fixed API credentials. The
 * loads run through apiFlow on the repository's dispatcher, and their rows are posted to
 * redressState or detailsState.
 */
package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractor.data.model.GetRedressFollowUpForFreeGoodByDriver
import contractor.data.model.GetRedressForFreeGoodByDriver
import contractor.data.remote.SuccessResult
import kotlinx.coroutines.launch
import unnamed.apiFlow
import unnamed.RedressActionCoroutine
import unnamed.RedressRepository
import unnamed.RedressSubmitter

class RedressViewModel(val repository: RedressRepository) : ViewModel() {
    val redressState = MutableLiveData<Any?>()

    val redressResult = MutableLiveData<Any?>()

    fun submitRedress(
        message: String?,
        username: String?,
        token: String?
    ) {
        // The token is passed before the username here, the reverse of this method's parameter
        // order, and the message comes last.
        viewModelScope.launch(block = RedressSubmitter(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", token, username, message, null))
    }

    fun submitRedressAction(
        billid: Int,
        username: String?,
        token: String?
    ) {
        // The same order as submitRedress, with billid in the message's place, ahead of the token.
        viewModelScope.launch(block = RedressActionCoroutine(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", billid, token, username, null))
    }

    /** A complaint's follow-ups, by loadDetails. */
    val detailsState = MutableLiveData<Any?>()

    /** A page of the contractor's complaints: its rows into redressState. */
    fun loadPage(page: Int, token: String, phone: String) {
        viewModelScope.launch {
            // On success only the page's data rows are posted; any other result, loading or error,
            // is posted whole, so observers must tell rows apart from results. The cast throws if
            // a success holds another type.
            apiFlow(repository.dispatcher) { repository.apiService.getRedressForFreeGoodByDriver(phone, token, page) }.collect { result ->
                redressState.postValue(if (result is SuccessResult) (result.data as GetRedressForFreeGoodByDriver).data else result)
            }
        }
    }

    /** The follow-ups of the complaint [id]: its rows into detailsState. */
    fun loadDetails(token: String, phone: String, id: String) {
        viewModelScope.launch {
            // Handled like loadPage, with the follow-up rows posted to detailsState.
            apiFlow(repository.dispatcher) { repository.apiService.getRedressFollowUpForFreeGoodByDriver(phone, token, id) }.collect { result ->
                detailsState.postValue(if (result is SuccessResult) (result.data as GetRedressFollowUpForFreeGoodByDriver).data else result)
            }
        }
    }
}
