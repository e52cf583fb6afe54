/*
 * Shared no-argument function that returns null on every call.
 */
package unnamed

object NullFunction0 : Function0<Nothing?> {
    override fun invoke(): Nothing? {
        return null
    }
}
