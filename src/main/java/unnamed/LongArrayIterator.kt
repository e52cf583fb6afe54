/*
 * Iterates a LongArray front to back by index, as a primitive LongIterator.
 */
package unnamed

import kotlin.collections.LongIterator
import kotlin.jvm.internal.Intrinsics

class LongArrayIterator(array: LongArray) : LongIterator() {
    var index = 0
    val array: LongArray? = array

    override fun hasNext(): Boolean = index < array!!.size

    override fun nextLong(): Long {
        try {
            return array!![index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at the array size, and reports the end as the
            // NoSuchElementException the Iterator contract expects.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    init {
        Intrinsics.checkNotNullParameter(array, "array")
    }
}
