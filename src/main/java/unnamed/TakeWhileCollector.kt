package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * An emitter that drops values while they match the [predicate]. Once a value does not match,
 * that value and every later one are passed through to the [downstream].
 */
class TakeWhileCollector(
    private val stopped: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    /**
     * The flag is shared state, so once set it stays set for every later value, whatever the
     * predicate says.
     */
    override suspend fun emit(value: Any?) {
        if (stopped.element) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // Set before emitting, so a throwing downstream still leaves the collector in pass-through
        // mode.
        stopped.element = true
        downstream.emit(value)
    }
}
