/*
 * Streams viewport hints for one load direction of a pager, each tagged with a generation number.
 * Under the state holder's mutex it reads that direction's source load state. A Complete state
 * yields an empty flow. Any other state lets hints from the hint handler pass through, after a
 * non-error state is reset to Incomplete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadState
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

class DropFlow(
    private val holder: Pager,
    private val context: LoadType,
) {
    /**
     * dropCount is read with toInt, so a fractional value truncates; for example, 2.7 becomes
     * generation 2.
     */
    suspend operator fun invoke(collector: FlowCollector<GenerationalViewportHint>, dropCount: Number) {
        val localHolder = holder.stateHolder
        // withLock returns the lambda's boolean, so isComplete reflects the state as read while
        // the lock was held.
        val isComplete = localHolder.mutex.withLock {
            if (localHolder.state.sourceLoadStates.get(context) == NotLoading.Complete) {
                true
            } else {
                val loadStates = localHolder.state.sourceLoadStates
                // An error is kept; any other state is reset to Incomplete so this
                // direction can load again.
                if (loadStates.get(context) !is LoadState.Error) {
                    loadStates.set(context, NotLoading.Incomplete)
                }
                false
            }
        }

        // Example: dropCount 0 forwards every hint as generation 0, while dropCount 3 skips one
        // hint and wraps the rest as generation 3.
        val hints: Flow<GenerationalViewportHint> = if (isComplete) {
            flowOf()
        } else {
            holder.hintHandler.hintFor(context)
                // every generation after the first skips its first hint
                .drop(if (dropCount.toInt() == 0) 0 else 1)
                .map { hint -> GenerationalViewportHint(dropCount.toInt(), hint) }
        }
        // emitAll suspends until the hint flow ends, and returns at once for an empty flow.
        collector.emitAll(hints)
    }
}
