/*
 * Routes the results of the bills screen's backend actions into AdaptiveBillsViewModel. Each
 * coroutine class is the block of one view-model action. It calls one ContractorHolder flow,
 * turning a null mobile or token into an empty string, and collects that flow into a
 * BillsCollector with a fixed kind. The collector picks the LiveData that the action's values go
 * to. FetchSessionLambda is the freight request's flow body, and BillsFlow or LambdaFlow turns
 * such a block into a cold flow that runs anew on each collection.
 */
package unnamed

import contractor.data.remote.SuccessResult
import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Posts each result of a bills action into the view model's state for that action, by [kind]. */
class BillsCollector(private val viewModel: AdaptiveBillsViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Each value of an action's flow passes through here in order, loading first and then the
     * result. The list and the success message are updated before the result is posted.
     */
    override suspend fun emit(value: Any?) {
        // Any kind not listed, such as 1, 7, 8 or 9, falls to updateState. Kinds 2 and 11 share
        // referenceState, and kinds 3 and 4 share biddingState. For example, RemoveGoodCoroutine's
        // kind 4 lands in biddingState.
        val state = when (kind) {
            0 -> viewModel.cargoState
            2, 11 -> viewModel.referenceState
            3, 4 -> viewModel.biddingState
            5 -> viewModel.freightsState
            6 -> viewModel.freeGoodState
            10 -> viewModel.submitState
            else -> viewModel.updateState
        }
        // A page of the offers list is also the list the screen keeps.
        if ((kind == 3 || kind == 4) && value is SuccessResult) viewModel.goods.value = (value.data as? List<Any>).orEmpty()
        // A freight request taken is the payment's success.
        if (kind == 10 && value is SuccessResult) viewModel.messageState.postValue("success")
        // postValue hands the value to the main thread. If several values are posted before it
        // runs, observers see only the last one, so a quick loading value may never show.
        state.postValue(value)
    }
}

/** A cold flow made of [block]. */
@Suppress("FunctionName")
fun LambdaFlow(block: suspend FlowCollector<Any?>.() -> Unit): Flow<Any?> = flow(block)

/** AdaptiveBillsViewModel.requestCargo's block. */
class CargoRequestCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val username: String,
    private val password: String,
    private val cargoId: String,
    private val mobile: String?,
    private val token: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    // The flow is collected in the calling coroutine, so this block returns only once the
    // request's flow completes. Its values go to cargoState (kind 0).
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.requestCargo(username, password, cargoId, mobile.orEmpty(), token.orEmpty())
            .collect(BillsCollector(viewModel, 0))
}

/** AdaptiveBillsViewModel.removeGood's block. */
class RemoveGoodCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String?,
    private val token: String?,
    private val goodId: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * goodId is passed as removeGood's page argument. A successful result replaces viewModel.goods
     * and is posted to biddingState.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.removeGood(mobile.orEmpty(), token.orEmpty(), goodId).collect(BillsCollector(viewModel, 4))
}

/** AdaptiveBillsViewModel.loadFreight's block. */
class LoadFreightsCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String?,
    private val token: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The freight list's loading value and result go to freightsState (kind 5).
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.loadFreights(mobile.orEmpty(), token.orEmpty()).collect(BillsCollector(viewModel, 5))
}

/** AdaptiveBillsViewModel.sendFreeGood's block. */
class FreeGoodCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String?,
    private val token: String?,
    private val freeGoodId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The values go to freeGoodState (kind 6).
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.sendFreeGood(mobile.orEmpty(), token.orEmpty(), freeGoodId).collect(BillsCollector(viewModel, 6))
}

/** AdaptiveBillsViewModel.updateFreight's block. */
class UpdateFreightCoroutine(
    private val viewModel: AdaptiveBillsViewModel,
    private val mobile: String?,
    private val token: String?,
    private val freeGoodId: String,
    private val freightId: String,
    private val description: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The values go to referenceState (kind 11), the same state that kind 2 fills.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.updateFreight(mobile.orEmpty(), token.orEmpty(), freeGoodId, freightId, description)
            .collect(BillsCollector(viewModel, 11))
}

/** The freight request's flow body: loading, then the posted request's result. */
class FetchSessionLambda(
    private val repository: ContractorHolder,
    private vararg val fields: String?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * fields needs at least twenty entries, or f[19] throws IndexOutOfBoundsException. Entries
     * past the twentieth are ignored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Each null field is sent as an empty string.
        val f = fields.map { it.orEmpty() }
        // Every value that fetchSession emits is forwarded to the caller's collector in order.
        repository.fetchSession(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19]).collect(collector)
    }
}

/** A cold flow made of [block], given its collector. */
@Suppress("FunctionName")
fun BillsFlow(block: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { block(this) }
