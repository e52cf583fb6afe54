package unnamed

import java.io.IOException

/**
 * Kind 0 runs a function once, kind 1 cleans a connection pool, any other kind sends an HTTP/2
 * ping. The return value is the delay in nanoseconds before the next run, with -1 meaning do not
 * reschedule.
 */
class ConnectionTask(val kind: Int, val target: Any, taskName: String) : Task(taskName, true) {

    constructor(pool: ConnectionPool, taskName: String) : this(1, pool, taskName)

    override fun runOnce(): Long {
        when (kind) {
            0 -> { (target as () -> Unit).invoke(); return -1 }
            1 -> {
                val pool = target as ConnectionPool
                val now = System.nanoTime()
                var longestIdleConnection: Connection? = null
                // Starts at the minimum so the first idle connection always becomes the longest
                // idle.
                var longestIdleDurationNs = Long.MIN_VALUE

                var inUseConnectionCount = 0
                var idleConnectionCount = 0
                for (connection in pool.connections) {
                    synchronized(connection) {
                        // A positive result means the connection still has allocations and counts
                        // as in use.
                        if (pool.cleanup(connection, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }
                return when {
                    // Evict when the oldest idle connection has outlived keep-alive or there are
                    // more idle connections than allowed.
                    longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections -> {
                        val connection = longestIdleConnection!!
                        synchronized(connection) {
                            // Checked again under the lock because the connection may have been
                            // taken between the scan and now.
                            if (connection.allocations.isNotEmpty()) {
                                return 0L // No longer idle.
                            }
                            // If idleAtNanos changed since the scan, the connection was used and
                            // released meanwhile, so it is kept.
                            if (connection.idleAtNanos + longestIdleDurationNs != now) {
                                return 0L // No longer idle.
                            }
                            connection.noNewExchanges = true
                            pool.connections.remove(connection)
                        }
                        // The socket is closed outside the lock.
                        connection.socket!!.closeQuietly()
                        if (pool.connections.isEmpty()) pool.cleanupQueue.cancelAll()
                        // Returning 0 runs cleanup again at once to look for further evictions.
                        return 0L
                    }
                    idleConnectionCount > 0 -> {
                        // Wait until the oldest idle connection reaches keep-alive, e.g. 300s
                        // keep-alive minus 120s idle gives 180s.
                        pool.keepAliveDurationNs - longestIdleDurationNs
                    }
                    inUseConnectionCount > 0 -> {
                        pool.keepAliveDurationNs
                    }
                    else -> {
                        -1L
                    }
                }
            }
            else -> {
                val connection = target as Http2Connection
                try {
                    // A ping that cannot be written fails the connection.
                    connection.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    connection.failConnection(e)
                }
                // A ping is sent once and not rescheduled.
                return -1
            }
        }
    }
}
