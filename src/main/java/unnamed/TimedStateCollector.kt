/*
 * Turns a buffer size into sharing commands. A positive size starts sharing at once. Otherwise it
 * waits `startDelay`, sends STOP if `stopDelay` is positive, waits `stopDelay`, then clears the
 * replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class TimedStateCollector(private val config: CollectorConfig) {

    suspend fun collectStates(state: FlowCollector<SharingCommand>, bufferSize: Int) {
        if (bufferSize > 0) state.emit(SharingCommand.START)
        else {
            delay(config.startDelay)
            // With `stopDelay` of 0, the plain STOP step is skipped.
            if (config.stopDelay > 0) {
                state.emit(SharingCommand.STOP)
                delay(config.stopDelay)
            }
            state.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
