package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

fun PageFetcherSnapshot.loadStateUpdates(): Flow<LoadStateUpdate> {
    return flow {
        val holder = stateHolder
        // The snapshot is taken under the mutex so it reflects a consistent state. Each collection
        // emits exactly one update.
        val loadStates = holder.mutex.withLock {
            holder.state.sourceLoadStates.snapshot()
        }
        emit(LoadStateUpdate(loadStates, null))
    }
}
