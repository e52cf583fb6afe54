/*
 * Drops the first limit values and forwards every later one to delegate, counting skips in a
 * shared counter; with limit 2, values a, b, c forward only c.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class CountingCollector(
    val counter: Ref.IntRef,
    val limit: Int,
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (counter.element < limit) {
            counter.element += 1
        } else {
            delegate.emit(value)
        }
    }
}
