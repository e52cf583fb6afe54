/*
 * Keeps page events behind a mutex and records the index of the last event applied, so that
 * collected UI events can be numbered to end at that index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.paging.PageEvent
import kotlin.collections.IndexedValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PagingItemIndexer {
    private val pages = PagingEventProcessor()
    private val mutex = Mutex()
    private var lastIndex = -1

    /**
     * Returns received [PageEvent]s mapped to their indices.
     */
    suspend fun indexItems(): List<IndexedValue<PageEvent<Any>>> {
        // collect data while holding the mutex
        val itemsWithIndices = mutex.withLock {
            val events = pages.collectUiEvents()
            // For example, lastIndex 9 and three events give a startIndex of 7, so the indices are
            // 7, 8 and 9; with no events the result is empty.
            val startIndex = lastIndex - events.size + 1
            events.mapIndexed { index, log ->
                IndexedValue(index + startIndex, log)
            }
        }
        return itemsWithIndices
    }

    /**
     * Apply an incoming [PageEvent].
     */
    suspend fun appendItem(itemWithIndex: IndexedValue<PageEvent<Any>>) {
        mutex.withLock {
            // Recorded under the same lock that indexItems takes, so the index and the applied
            // events stay consistent.
            lastIndex = itemWithIndex.index
            pages.applyEvent(itemWithIndex.value)
        }
    }
}
