/*
 * Pairs a completion result with a handler that takes a cancellation cause; as a data class,
 * equality compares both.
 */
package unnamed

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
