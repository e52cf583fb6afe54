/*
 * Wraps each ApiService call of the bills screens. Most calls become flows that emit loading and
 * then one result, with the call run on the I/O dispatcher. Two suspend calls return the result
 * directly. Every call goes through safeApiCall, so failures arrive as results rather than
 * exceptions.
 */
package unnamed

import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The bills repository AdaptiveBillsViewModel works through, on the backend and the I/O dispatcher.
 */
class ContractorHolder(val apiService: ApiService, val dispatcher: CoroutineDispatcher) {
    /**
     * dispatcher, exposed as a CoroutineContext.
     */
    val context: CoroutineContext get() = dispatcher
    val api: ApiService get() = apiService

    /** The freight request (InsertFreight), its twenty fields in the endpoint's order, as a result. */
    suspend fun fetchSessionRequest(vararg f: String) = safeApiCall {
        // f needs at least twenty values, or it throws IndexOutOfBoundsException. They are passed
        // to insertFreight by position.
        apiService.insertFreight(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19])
    }

    /**
     * Each of these flows is cold, so collecting it twice makes the call twice.
     */
    fun requestCargo(username: String, password: String, cargoId: String, mobile: String, deviceToken: String) =
        apiFlow(dispatcher) { apiService.requestCargo(username, password, cargoId, mobile, deviceToken) }

    fun submitBillFlow(username: String, token: String, cargoId: String, mobile: String?, deviceToken: String?) =
        apiFlow(dispatcher) { apiService.updateBidding(username, token, cargoId, mobile.orEmpty(), deviceToken.orEmpty()) }

    /**
     * The cast throws ClassCastException if safeApiCall returns anything other than an ApiResult.
     */
    suspend fun loadResult(username: String, token: String, cargoId: Int) =
        safeApiCall { apiService.getOfferInCargoForContractor(username, token, cargoId) } as ApiResult

    /**
     * Despite its name, this fetches a page of the contractor's offers: page is the page number
     * sent to the backend.
     */
    fun removeGood(mobile: String, deviceToken: String, page: Int) =
        apiFlow(dispatcher) { apiService.getOfferInCargoForContractor(mobile, deviceToken, page) }

    fun agreedBills(mobile: String, deviceToken: String) =
        apiFlow(dispatcher) { apiService.getAgreementInCargoForContractor(mobile, deviceToken) }

    /**
     * page selects which page of finished bills is fetched.
     */
    fun finishedBills(mobile: String, deviceToken: String, page: Int) =
        apiFlow(dispatcher) { apiService.getFinishedInCargoForContractor(mobile, deviceToken, page) }

    fun loadFreights(mobile: String, deviceToken: String) =
        apiFlow(dispatcher) { apiService.getFreights(mobile, deviceToken) }

    fun sendFreeGood(mobile: String, deviceToken: String, freeGoodId: String) =
        apiFlow(dispatcher) { apiService.sendFreeGood(mobile, deviceToken, freeGoodId) }

    fun submitBills(mobile: String, deviceToken: String, freeGoodId: String, freightId: String) =
        apiFlow(dispatcher) { apiService.submitBills(mobile, deviceToken, freeGoodId, freightId) }

    fun updateFreight(mobile: String, deviceToken: String, freeGoodId: String, freightId: String, description: String) =
        apiFlow(dispatcher) { apiService.updateFreight(mobile, deviceToken, freeGoodId, freightId, description) }
}


/** Loading first, then the call's result, made on [dispatcher]; each collection calls again. */
fun apiFlow(dispatcher: CoroutineDispatcher, call: suspend () -> Any): Flow<Any?> = flow {
    // Collectors see LoadingResult before the call starts, and then exactly one result.
    emit(LoadingResult)
    // Only the call is moved to the dispatcher. The emit stays in the collector's context, which
    // Flow requires.
    emit(withContext(dispatcher) { safeApiCall(call) })
}
