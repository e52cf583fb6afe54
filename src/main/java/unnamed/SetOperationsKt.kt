/*
 * Returns a new insertion-ordered set holding the receiver's elements followed by element. The
 * receiver is left unchanged, and an element already present keeps its place and adds nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    // mapCapacity sizes the table for size + 1 entries, so adding them all does not trigger a
    // rehash.
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
