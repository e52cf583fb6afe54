/*
 * Sends a redress request through the view model's repository API service with the stored user,
 * token, type, mobile and device token.
 */
package unnamed

import contractor.ui.viewModel.RedressViewModel

class DeviceTokenRegistration(
    private val viewModel: RedressViewModel,
    private val username:    String,
    private val token:       String,
    private val requestType: Int,
    private val mobile:      String,
    private val deviceToken: String
) {
    suspend operator fun invoke() {
        // The call suspends until the flow is fully collected by a RedressResultCollector tagged
        // 1.
        apiFlow(viewModel.repository.dispatcher) { viewModel.repository.apiService.redressAction(
            username,
            token,
            requestType,
            mobile,
            deviceToken
        ) }.collect(RedressResultCollector(viewModel, 1))
    }
}
