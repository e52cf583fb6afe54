package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the upstream values through the collector selected by [mode];
 * any mode above 7 counts the values with an index.
 */
class TransformingFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0 to 7 each wrap the collector in a TransformingCollector with that same mode.
            0 -> upstream.collect(TransformingCollector(collector, 0))
            1 -> upstream.collect(TransformingCollector(collector, 1))
            2 -> upstream.collect(TransformingCollector(collector, 2))
            3 -> upstream.collect(TransformingCollector(collector, 3))
            4 -> upstream.collect(TransformingCollector(collector, 4))
            5 -> upstream.collect(TransformingCollector(collector, 5))
            6 -> upstream.collect(TransformingCollector(collector, 6))
            7 -> upstream.collect(TransformingCollector(collector, 7))
            else -> {
                // Shared counter the IndexingCollector advances as values arrive, starting at 0.
                val index = Ref.IntRef()
                upstream.collect(IndexingCollector(index, collector))
            }
        }
    }
}

/**
 * A collector that hands each value on changed, by [mode]: 2 whether the list's pages are shown,
 * 3 whether the current search was not scrolled yet, 7 the non-null values; any other mode as is.
 */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> downstream.emit(value == ListLoadStage.PRESENTED)
            3 -> downstream.emit((value as QueryState).hasNotScrolledForCurrentSearch)
            7 -> if (value != null) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
