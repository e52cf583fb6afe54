package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(private val viewModelHolder: Pager,private val sourceFlow: FlowScope) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collects the pager's source flow until the collecting scope is cancelled, handing each
        // value to the collector.
        CoroutineLauncher.toFlow(viewModelHolder.source).collect(CollectorLambda(sourceFlow,2))
    }
}
