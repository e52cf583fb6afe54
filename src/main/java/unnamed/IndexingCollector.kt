/*
 * Tags each value with an index from a shared counter, then emits the pair downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class IndexingCollector<T>(
    val index: Ref.IntRef,
    val downstream: FlowCollector<IndexedValue<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // After index Int.MAX_VALUE the counter wraps negative and the next emit throws.
        val result = index.element++
        if (result < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(result, value))
    }
}
