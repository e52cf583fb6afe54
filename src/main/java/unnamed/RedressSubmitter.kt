package unnamed

import contractor.ui.viewModel.RedressViewModel

// Runs the redress request flow and hands each result to the view model
suspend fun submitRedressRequest(
    viewModel: RedressViewModel,
    username: String,
    token: String,
    redressId: String,
    mobile: String,
    deviceToken: String
) {
    // Collects the redress flow, passing each emitted result to the view model's collector.
    h80(
        RedressFlowBlock(
            viewModel.repository,
            username,
            token,
            mobile,
            deviceToken,
            redressId,
            null
        )
    ).d(RedressResultCollector(viewModel, 0))
}
