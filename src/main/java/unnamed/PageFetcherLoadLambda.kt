/*
 * Flow extension that, when collected, snapshots the source load states under the state holder's
 * mutex and emits them once as a LoadStateUpdate with no mediator states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.paging.PageEvent.LoadStateUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

fun PageFetcherSnapshot.loadStateUpdates(): Flow<LoadStateUpdate<Any>> {
    return flow {
        val holder = stateHolder
        val loadStates = holder.mutex.withLock {
            holder.state.sourceLoadStates.snapshot()
        }
        emit(LoadStateUpdate(loadStates, null))
    }
}
