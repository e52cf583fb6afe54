package unnamed

import java.lang.ref.WeakReference

/**
 * Weakly holds an object alongside a strongly held companion value.
 */
class WeakHolder(
    value: Any,
    val valueOrCancellation: Any?
) : WeakReference<Any>(value)
