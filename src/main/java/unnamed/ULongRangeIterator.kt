/*
 * Walks unsigned values from first to last by a signed step, in either direction, including both
 * ends.
 */
package unnamed

class ULongRangeIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Long = step
    /**
     * An empty range points next at last with hasNext false, so next() throws. Iteration ends only
     * when next equals last exactly: 1, 5, step 2 yields 1, 3, 5.
     */
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // a negative step wraps around, as the signed addition does
            next += step.toULong()
        }
        return value
    }

}
