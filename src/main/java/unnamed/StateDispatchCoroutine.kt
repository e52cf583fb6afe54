package unnamed

/**
 * Runs a flow source under one of three start policies.
 */
class StateDispatchCoroutine(
    private val state: StartPolicy,
    private val source: FlowSource,
    private val coroutineScope: Scope,
    private val value: Any?
) {
    suspend fun run() {
        // Policies are compared by identity, so only those exact instances take the first two
        // branches; any other policy is driven by its own commands.
        if (state === PreferenceStore.immediateStart) {
            // start collecting right away
            source.collect(coroutineScope)
        } else if (state === PreferenceStore.deferredStart) {
            // wait until the first subscriber shows up, then collect
            CoroutineLauncher.first(
                (coroutineScope as SubscriptionHolder).subscriptionCount(),
                FlowPredicate2(2, null)
            )
            source.collect(coroutineScope)
        } else {
            // react to every distinct command derived from the subscriber count
            CoroutineLauncher.collectLatest(
                CoroutineLauncher.distinct(state.commands((coroutineScope as SubscriptionHolder).subscriptionCount())),
                CommandCollector(source, coroutineScope, value, null)
            )
        }
    }
}
