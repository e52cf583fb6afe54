/*
 * Collects source into the shared flow coroutineScope under a SharingStarted policy. Eagerly and
 * Lazily each collect once, and Lazily first suspends until the subscription count is above zero.
 * Any other policy turns the subscription count into sharing commands, drops repeats, and starts,
 * stops or resets collection to match.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class StateDispatchCoroutine(
    private val state: SharingStarted,
    private val source: Flow<Any?>,
    private val coroutineScope: MutableSharedFlow<Any?>,
    private val value: Any?
) {
    suspend fun run() {
        if (state === SharingStarted.Eagerly) {
            // start collecting right away
            source.collect(coroutineScope)
        } else if (state === SharingStarted.Lazily) {
            // wait until the first subscriber shows up, then collect
            coroutineScope.subscriptionCount.first { it > 0 }
            source.collect(coroutineScope)
        } else {
            // react to every distinct command derived from the subscriber count
            state.command(coroutineScope.subscriptionCount).distinctUntilChanged().collectLatest {
                // collectLatest cancels the block still running for the previous command when a
                // new one arrives. A STOP therefore ends a source collection that START began.
                when (it) {
                    SharingCommand.START -> source.collect(coroutineScope)
                    SharingCommand.STOP -> Unit
                    // A null value clears the replay cache. Otherwise value is emitted with
                    // tryEmit as the replacement, and its Boolean result is ignored.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (value == null) coroutineScope.resetReplayCache() else coroutineScope.tryEmit(value)
                }
            }
        }
    }
}
