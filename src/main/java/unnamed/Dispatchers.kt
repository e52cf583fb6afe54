package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the view models name: I/O, and the default one.
 */
object Dispatchers {
    val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val defaultDispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
