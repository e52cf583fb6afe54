package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the repositories do their I/O on.
 */
object IoDispatcher {
    /**
     * Dispatchers.IO is sized for blocking calls, which is what network and database work here
     * are.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
