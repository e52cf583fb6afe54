/*
 * KeyedBase subclass whose keyValue() returns the key given at construction.
 */
package unnamed

internal class KeyedValue<T : Any?>(private val key: Any) : KeyedBase() {
    override fun keyValue(): Any {
        return key
    }
}
