package unnamed

import kotlinx.coroutines.flow.Flow

class FlowHolder(
    val flow: Flow<Any?>,
    val receiver: SessionStore,
) {
    companion object {
        /**
         * Runs once, the first time the companion is used.
         */
        init {
            // Built once when the class loads; the instance is not kept
            val receiver = SessionStore
            FlowHolder(BillsFlow(FlowSettings.default), receiver)
        }
    }


}
