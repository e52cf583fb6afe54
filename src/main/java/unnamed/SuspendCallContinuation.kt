/*
 * Suspending wrapper that calls perform on its owner with a null argument.
 */
package unnamed

class SuspendCallContinuation(private val owner: SuspendAction) {
    suspend fun run() {
        owner.perform(null)
    }
}
