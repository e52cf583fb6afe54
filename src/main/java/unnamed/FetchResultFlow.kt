/*
 * A cold flow that emits LoadingResult first and then the ApiResult of loading one cargo's result
 * with the given credentials.
 */
package unnamed

import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FetchResultFlow(
    private val repository: ContractorHolder,
    private val username: String,
    private val token: String,
    private val cargoId: Int
) : Flow<ApiResult> {
    override suspend fun collect(collector: FlowCollector<ApiResult>) {
        collector.emit(LoadingResult)
        // The load runs on the repository's context, and the result is then emitted back on the
        // collector's context.
        val result = withContext(repository.context) {
            repository.loadResult(username, token, cargoId)
        }
        collector.emit(result)
    }
}
