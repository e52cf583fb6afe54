package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel

class DeviceTokenSender(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String,
    private val deviceToken: String
) {
    /**
     * Suspends until the registration flow completes; each emission goes to
     * AdaptiveBillsCollector.
     */
    suspend fun sendDeviceToken() {
        viewModel.repository.registerDeviceRepo(mobile, deviceToken).collect(AdaptiveBillsCollector(viewModel, 6))
    }
}
