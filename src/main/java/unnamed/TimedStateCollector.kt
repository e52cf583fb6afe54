package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as CollectionState

internal class TimedStateCollector(private val config: CollectorConfig) {

    suspend fun collectStates(state: FlowCollector<CollectionState>, bufferSize: Int) {
        // A positive bufferSize starts at once. Otherwise it waits, optionally stops, then resets
        // replay.
        if (bufferSize > 0) state.emit(CollectionState.START)
        else {
            delay(config.startDelay)
            if (config.stopDelay > 0) {
                state.emit(CollectionState.STOP)
                delay(config.stopDelay)
            }
            state.emit(CollectionState.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
