/*
 * Sends the mobile number and device token through loadFreights and hands each emitted result to a
 * BillsCollector with argument 6.
 */
package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel

class DeviceTokenSender(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String,
    private val deviceToken: String
) {
    suspend fun sendDeviceToken() {
        viewModel.repository.loadFreights(mobile, deviceToken).collect(BillsCollector(viewModel, 6))
    }
}
