package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel

/**
 * Suspends until the register-device flow completes, feeding each emitted result to a
 * BillsCollector bound to this view model.
 */
internal suspend fun registerDeviceCoroutine(viewModel: AdaptiveBillsViewModel, mobile: String, deviceToken: String, mode: Int) {
    val repository = viewModel.repository
    val flow = FetchResultFlow(RegisterDeviceFlowBlock(repository, mobile, deviceToken, mode, null))
    flow.collect(BillsCollector(viewModel, 3))
}
