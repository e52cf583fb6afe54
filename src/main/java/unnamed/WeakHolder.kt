package unnamed

import java.lang.ref.WeakReference

/**
 * Weakly holds a qd1 alongside a strongly held companion value.
 */
class WeakHolder(
    value: qd1,
    val valueOrCancellation: Any?
) : WeakReference<qd1>(value)
