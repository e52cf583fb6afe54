/*
 * Sends redress requests through the repository's API service and posts each emitted value into
 * the view model. Each coroutine block builds an apiFlow on the repository's dispatcher around one
 * API call. It then collects that flow into RedressResultCollector, which posts every value to
 * redressResult or redressState. Null string arguments become empty strings before the call.
 */
package unnamed

import contractor.ui.viewModel.RedressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Runs the redress request flow and hands each result to the view model
suspend fun submitRedressRequest(
    viewModel: RedressViewModel,
    username: String,
    token: String,
    redressId: String,
    mobile: String,
    deviceToken: String
) {
    // Arguments travel by position. RedressSubmitter's password arrives here as token and its
    // message as redressId. RedressFlowBlock then passes token on as password, redressId as
    // message and deviceToken as the device token. The final call is therefore
    // insertRedress(username, password, mobile, token, message).
    flow(
        RedressFlowBlock(
            viewModel.repository,
            username,
            token,
            mobile,
            deviceToken,
            redressId,
            null
        )
    ).collect(RedressResultCollector(viewModel, 0))
}

/** RedressViewModel.submitRedress's block: the complaint [message] from [mobile]'s session. */
class RedressSubmitter(
    private val viewModel: RedressViewModel,
    private val username: String,
    private val password: String,
    private val token: String?,
    private val mobile: String?,
    private val message: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        submitRedressRequest(viewModel, username, password, message.orEmpty(), mobile.orEmpty(), token.orEmpty())
}

/** The complaint's flow body: loading, then the filed complaint's result. */
class RedressFlowBlock(
    private val repository: RedressRepository,
    private val username: String,
    private val password: String,
    private val mobile: String,
    private val deviceToken: String,
    private val message: String,
    completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Collecting into the given collector forwards each value the API flow emits, so the outer
     * flow emits the same sequence.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = apiFlow(repository.dispatcher) {
        repository.apiService.insertRedress(username, password, mobile, deviceToken, message)
    }.collect(collector)
}

/** Posts each result into RedressViewModel's state by [kind]: 0 the actions' results, else the list's. */
class RedressResultCollector(private val viewModel: RedressViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        (if (kind == 0) viewModel.redressResult else viewModel.redressState).postValue(value)
}

/** RedressViewModel.submitRedressAction's block. */
class RedressActionCoroutine(
    private val viewModel: RedressViewModel,
    private val username: String,
    private val password: String,
    private val billId: Int,
    private val token: String?,
    private val mobile: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike RedressSubmitter, this collects the API flow directly, and its results also go to
     * redressResult.
     */
    override suspend fun invoke(scope: CoroutineScope) = apiFlow(viewModel.repository.dispatcher) {
        viewModel.repository.apiService.redressAction(username, password, billId, mobile.orEmpty(), token.orEmpty())
    }.collect(RedressResultCollector(viewModel, 0))
}
