@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/**
 * Kind 0 runs a function once, kind 1 cleans a connection pool, any other kind sends an HTTP/2
 * ping. The return value is the delay in nanoseconds before the next run, with -1 meaning do not
 * reschedule.
 */
class ConnectionTask(val kind: Int, val target: Any, taskName: String) : Task(taskName, true) {

    constructor(pool: RealConnectionPool, taskName: String) : this(1, pool, taskName)

    override fun runOnce(): Long {
        when (kind) {
            0 -> { (target as () -> Unit).invoke(); return -1 }
            1 -> {
                // The pool's own cleanup: evicts the longest-idle connection once it outlives the
                // keep-alive or the idle count passes the maximum, and says when to run again
                // (-1 when the pool is empty).
                return (target as RealConnectionPool).cleanup(System.nanoTime())
            }
            else -> {
                val connection = target as Http2Connection
                try {
                    // A ping that cannot be written fails the connection.
                    connection.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                // A ping is sent once and not rescheduled.
                return -1
            }
        }
    }
}
