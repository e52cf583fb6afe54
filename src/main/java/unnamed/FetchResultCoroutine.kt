/*
 * Wraps a RequestHolder request in a cold flow that runs only when collected. It first emits
 * LoadingResult, then runs requestResult on the holder's dispatcher and emits the outcome cast to
 * ApiResult, which may be null.
 */
package unnamed

import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun RequestHolder.fetchResult(
    mobile: String,
    deviceToken: String,
    orderId: String,
    secret: String,
    requestType: Int
): Flow<Any?> {
    val flow: Flow<Any?> = flow {
        emit(LoadingResult)
        val result = withContext(dispatcher as CoroutineDispatcher) {
            requestResult(mobile, deviceToken, orderId, secret, requestType)
        } as ApiResult?
        emit(result)
    }
    return flow
}
