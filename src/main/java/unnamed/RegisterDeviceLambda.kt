package unnamed

import contractor.ui.viewModel.WalletViewModel

suspend fun registerDevice(
    viewModel: WalletViewModel,
    mobile: String,
    token: String
) {
    val repository = viewModel.repository
    // Nothing runs until collect starts the flow. Each result goes to the view model.
    BillsFlow(DeviceRegistration(repository, mobile, token, null))
        .collect(ResultCollector(viewModel, 9))
}
