/*
 * Runs one HTTP/2 stream action on an okhttp task queue, chosen by kind. Kind 0 removes the stream
 * id from the connection's push requests. Kind 1 resets the stream with the given error code. Any
 * other kind cancels a pushed stream and then removes it. Every branch returns -1, so the task is
 * not rescheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

class StreamTask(
    name: String,
    @JvmField val connection: Http2Connection,
    @JvmField val streamId: Int,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Task(name, true){

    private fun removeStreamWithError() {
        val listener = connection.listener
        val errorCode = payload as ErrorCode
        listener.javaClass
        // The push-request set is changed only while holding the connection's lock.
        synchronized(connection) {
            pushRequests(connection).remove(streamId)
        }
    }

    override fun runOnce(): Long {
        when(kind)
        {
            0 ->
            {
                removeStreamWithError()
                return -1L
            }
            1 ->
            {
                connection.apply {
                    try
                    {
                        writer.rstStream(streamId, payload as ErrorCode)
                    }
                    catch(e: IOException) {
                        // A failed reset write closes the whole connection with PROTOCOL_ERROR.
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                return -1L
            }
            else ->
            {
                val listener = connection.listener
                val list = payload as List<*>
                listener.javaClass
                try {
                    // If the CANCEL write throws, the removal is skipped and the stream id stays
                    // in the push-request set.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL)
                    synchronized(connection) {
                        pushRequests(connection).remove(streamId)
                    }
                }
                catch (e: IOException)
                {
                    // A failed cancel of the pushed stream is ignored
                }
                return -1L
            }
        }
    }
}

/** The push requests in flight on [connection], a set okhttp keeps private. */
private fun pushRequests(connection: Http2Connection): MutableSet<Int> =
    Http2Connection::class.java.getDeclaredField("currentPushRequests").apply { isAccessible = true }.get(connection) as MutableSet<Int>
