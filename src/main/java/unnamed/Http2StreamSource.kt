/*
 * A one-shot, cancelable OkHttp task. It discards byteCount bytes from source, sends RST_STREAM
 * with CANCEL for streamId, and removes the stream from the connection's map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okio.Buffer

class Http2StreamSource(
    threadName: String,
    private val connection: Http2Connection,
    private val streamId: Int,
    private val source: Buffer,
    private val byteCount: Int,
    inFinished: Boolean
) : Task(threadName, true) {
    override fun runOnce(): Long {
        // An IOException from any step is swallowed, and the steps after it are skipped.
        try {
            source.skip(byteCount.toLong())
            connection.writer.rstStream(streamId, ErrorCode.CANCEL)
            // The stream map is changed only while holding the connection's lock.
            synchronized(connection) {
                connection.streams.remove(streamId)
            }
        } catch (ignored: IOException) {
        }

        // Returning -1 tells the task runner not to schedule this task again.
        return -1L
    }
}
