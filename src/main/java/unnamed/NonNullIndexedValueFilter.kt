package unnamed

import kotlin.collections.IndexedValue

/**
 * Predicate that keeps an element only when it is non-null; any index or value passes.
 */
class NonNullIndexedValueFilter : suspend (IndexedValue<*>?) -> Boolean {
    override suspend fun invoke(value: IndexedValue<*>?): Boolean = value != null
}
