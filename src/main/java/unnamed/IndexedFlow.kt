package unnamed

import kotlin.jvm.internal.Ref

/**
 * Forwards the upstream values through the collector selected by [mode];
 * any mode above 7 counts the values with an index.
 */
class TransformingFlow(
    val upstream: SuspendFlow,
    val mode: Int
) : SuspendFlow {

    override suspend fun collect(collector: SuspendCollector) {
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
