package unnamed

import kotlinx.coroutines.CoroutineScope
import contractor.ui.viewModel.AdaptiveBillsViewModel

class BillsSubmitLambda(private val viewModel: AdaptiveBillsViewModel, private val mobile: String, private val deviceToken: String, private val freeGoodId: String, private val freightId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each status from submitBills replaces only overlayLoadingState; copy keeps the other
        // fields of billsState.
        viewModel.repository.submitBills(mobile, deviceToken, freeGoodId, freightId).collect { status ->
            viewModel.billsState.update {
                it.copy(overlayLoadingState = status)
            }
        }
    }

}
