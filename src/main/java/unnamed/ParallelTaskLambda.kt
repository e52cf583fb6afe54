@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * @brief Executes a parallel task that collects elements from a flow and sends them to a channel.
 *
 * @param tasks Array of [Flow] instances to collect elements from.
 * @param index Index of the flow to process.
 * @param remaining Counter to track remaining tasks.
 * @param channel Channel to send collected elements to; closed once the last task has finished.
 */
suspend fun <T> parallelTask(
    tasks: Array<out Flow<T>>,
    index: Int,
    remaining: AtomicInteger,
    channel: ProducerScope<T>
) {
    try {
        tasks[index].collect(SendingCollector(channel))
    } finally {
        // Runs whether collection finished, failed or was cancelled, so the last task to end
        // always closes the channel once.
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}
