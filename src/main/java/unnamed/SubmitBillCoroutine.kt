/*
 * Submits a bill through the view model's repository flow and hands each emitted value to a
 * BillsCollector tied to the same view model.
 */
package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitBillCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val username: String,
    private val token: String,
    private val cargoId: String,
    private val mobile: String?,
    private val deviceToken: String?,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so this does the same work as calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // collect suspends until the repository flow completes.
        viewModel.repository.submitBillFlow( // Call the Flow from repository
            username, token, cargoId, mobile, deviceToken
        ).collect(BillsCollector(viewModel, 2))
    }
}
