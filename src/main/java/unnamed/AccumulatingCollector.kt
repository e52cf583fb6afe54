package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * Collector that performs binary operations of accumulating function
 * on a flow values by using constant space.
 */
class AccumulatingCollector(
    val accumulator: Ref.ObjectRef<Any?>,
    val operation: suspend (Any?, Any?) -> Any?,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value is folded into the running accumulator, and every intermediate result is
        // emitted downstream.
        accumulator.element = (operation(accumulator.element, value))
        downstream.emit(accumulator.element)
    }
}
