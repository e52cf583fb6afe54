package unnamed

/**
 * Builds the result flow from the events of [owner] and sends every item to this scope.
 */
internal suspend fun SendScope.collectFlow(owner: PageLoader) {
    val source = owner.events.flow

    // Run the start action before the source is collected
    val started = StartedFlow(StartEmitLambda(2, null), source)

    // Fold the started flow step by step, beginning with null
    val step = AccumulateStep(owner, null)
    val accumulated = BillsFlow(AccumulateBlock(null, started, step, null))

    // Mapping runs after the fold, so the mapper sees accumulated values rather than raw events.
    val mapped = mapFlow(IndexedFlow(accumulated, 7), ResultMapper(owner, null))

    // This suspends until the mapped flow completes.
    mapped.collect(ScopeCollector(this@collectFlow, 0))
}
