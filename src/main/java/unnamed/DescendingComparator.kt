package unnamed

/**
 * Orders comparables from largest to smallest.
 */
object DescendingComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    /**
     * Reversing yields the shared natural-order comparator rather than a wrapped copy.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = naturalOrder()
}
