/*
 * Wraps a non-null key and returns it unchanged from value().
 */
package unnamed

class ItemKey(val key: Any) : KeyHolder() {
    override fun value(): Any {
        return key
    }
}
