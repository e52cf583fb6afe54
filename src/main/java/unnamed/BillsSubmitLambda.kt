package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import contractor.ui.viewModel.AdaptiveBillsViewModel

class BillsSubmitLambda(private val viewModel: AdaptiveBillsViewModel, private val mobile: String, private val deviceToken: String, private val freeGoodId: String, private val freightId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each status from submitBills goes to billsState, which the offers' screen observes.
        viewModel.repository.submitBills(mobile, deviceToken, freeGoodId, freightId).collect { status ->
            viewModel.billsState.postValue(status)
        }
    }

}

/** Accepts the offer [freightId] on [freeGoodId] for the session [mobile] and [deviceToken]. */
suspend fun billsSubmitLambda(viewModel: AdaptiveBillsViewModel, mobile: String?, deviceToken: String?, freeGoodId: String, freightId: String) =
    coroutineScope { BillsSubmitLambda(viewModel, mobile.orEmpty(), deviceToken.orEmpty(), freeGoodId, freightId).invoke(this) }
