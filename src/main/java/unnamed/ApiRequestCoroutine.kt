/*
 * Emits a loading state to the collector. It then runs the phone request on the repository's
 * dispatcher and emits the result.
 */
package unnamed

import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.flow.FlowCollector

class ApiRequestCoroutine(
    private val repository: RequestHolder,
    private val phone: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult>) {
        // Loading is emitted before the call starts, so collectors receive it even if the call
        // then throws.
        collector.emit(LoadingResult)
        val result = CoroutineLauncher.runInContext(
            repository.dispatcher,
            ApiCallFunction(repository, phone)
        )
        collector.emit(result as ApiResult)
    }
}
