/*
 * Iterates a double array without boxing, moving the index from zero up to the array's size.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the index at size and hasNext keeps
            // returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext() = index < array.size
}
