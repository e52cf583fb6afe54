/*
 * Builds a FetchResultFlow from the view model's repository, the mobile, device token and mode,
 * then collects it into a BillsCollector given the argument 3. RegisterDeviceCoroutine runs this
 * as a coroutine block.
 */
package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun registerDeviceCoroutine(viewModel: AdaptiveBillsViewModel, mobile: String, deviceToken: String, mode: Int) {
    val repository = viewModel.repository
    val flow = FetchResultFlow(repository, mobile, deviceToken, mode)
    flow.collect(BillsCollector(viewModel, 3))
}

/** AdaptiveBillsViewModel.updateGood's block. */
class RegisterDeviceCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String?,
    private val deviceToken: String?,
    private val mode: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null mobile or token is passed on as an empty string.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        registerDeviceCoroutine(viewModel, mobile.orEmpty(), deviceToken.orEmpty(), mode)
}
