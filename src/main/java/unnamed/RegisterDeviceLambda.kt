package unnamed

import contractor.ui.viewModel.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun registerDevice(
    viewModel: WalletViewModel,
    mobile: String,
    token: String
) {
    val repository = viewModel.repository
    // Nothing runs until collect starts the flow. Each result goes to the view model.
    BillsFlow(DeviceRegistration(repository, mobile, token, null))
        .collect(ViewModelRef(viewModel, 9))
}

/** The wallet's flow body: loading, then the wallet of [mobile]'s session. */
class DeviceRegistration(
    private val repository: WalletRepository,
    private val mobile: String,
    private val token: String,
    completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        apiFlow(repository.dispatcher) { repository.apiService.getMyWallet(mobile, token) }.collect(collector)
}

/** The wallet screen's collector, kind 9 its transactions. */
