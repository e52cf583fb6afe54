/*
 * Pairs a set of flags with an insertion-ordered map, initially empty.
 */
package unnamed

class ItemFlags(val flags: Set<Any?>) {
    val entries = LinkedHashMap<Any?, Any?>()

    companion object {
        @JvmField
        val DEFAULT = ItemFlags(emptySet())
    }
}
