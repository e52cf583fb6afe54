package unnamed

class HintSyncLambda(val target: HintValue) : Function2<EventBufferHolder, EventBufferHolder, Unit> {

    /**
     * Each side is checked on its own, and the target is stored and pushed only where
     * shouldReplace allows for that load type.
     */
    override fun invoke(prependHint: EventBufferHolder, appendHint: EventBufferHolder) {
        if (ViewModelScopeHelper.shouldReplace(target, prependHint.eventSubscription, LoadType.PREPEND)) {
            prependHint.eventSubscription = target
            prependHint.eventBuffer.push(target)
        }
        if (ViewModelScopeHelper.shouldReplace(target, appendHint.eventSubscription, LoadType.APPEND)) {
            appendHint.eventSubscription = target
            appendHint.eventBuffer.push(target)
        }
    }
}
