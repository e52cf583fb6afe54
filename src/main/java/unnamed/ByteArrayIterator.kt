/*
 * Iterates a byte array in index order; position counts bytes already returned.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ByteIterator

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var position = 0

    override fun hasNext(): Boolean {
        return position < array.size
    }

    // Throws exception on invoking next() while hasNext() is false
    override fun nextByte(): Byte {
        try {
            // position++ runs before the index check fails, so the catch undoes it, leaving
            // position at array.size.
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
