package unnamed

class CollectTransformLambda<T, R>(
    private val flow: Flow<T>,
    private val transform: (suspend ViewModelRef.(T) -> R)
) {
    suspend operator fun invoke(scope: FlowScope) {
        // The scope is wrapped in a ViewModelRef, which becomes transform's receiver for each
        // value.
        CoroutineLauncher.collectFlowValue(flow, FlowCollectLambda(transform, ViewModelRef(scope)))
    }
}
