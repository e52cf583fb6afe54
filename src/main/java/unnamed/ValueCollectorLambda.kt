package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueCollectorLambda(
    private val result: suspend (FlowCollector<Any?>) -> Unit
) {

    suspend operator fun invoke(scope: FlowCollector<Any?>) {
        // Forwards the scope straight to the repository's flow block; suspends for as long as it runs.
        result(scope)
    }
}
