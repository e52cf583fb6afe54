package unnamed

class FlowHolder(
    val flow: FlowSource,
    val receiver: FlowReceiver,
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
