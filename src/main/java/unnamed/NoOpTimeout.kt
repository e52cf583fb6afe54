package unnamed

import okio.Timeout

import java.util.concurrent.TimeUnit

/**
 * A timeout with no deadline or timeout.
 */
class NoOpTimeout : Timeout() {
    /**
     * Every setter returns this unchanged, so throwIfReached never throws.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this
    override fun deadlineNanoTime(nanoTime: Long): Timeout = this
    override fun throwIfReached() {}
}
