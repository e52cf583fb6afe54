/*
 * Reads a body of declared length and caps each read at the bytes left; complete() runs when the
 * count reaches zero, on a premature end of stream, or when close cannot drain what is left.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import okhttp3.internal.discard
import okio.Buffer

class LengthLimitedSource(
    private val stream: StreamOwner,
    responseContentLength: Long,
) : ResponseBodySource(stream) {
    private var remaining: Long = responseContentLength

    init {
        // A zero-length body completes at once.
        if (remaining == 0L) {
            complete()
        }
    }

    override fun close() {
        if (closed) return
        // Leftover bytes get 100 ms to drain; if they don't, noNewExchanges is called on the
        // connection.
        if (remaining != 0L &&
            !discard(
                100,
                TimeUnit.MILLISECONDS,
            )
        ) {
            stream.connection.noNewExchanges()
            complete()
        }

        closed = true
    }

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        if (remaining == 0L) return -1

        // With 10 bytes remaining and a byteCount of 8192, at most 10 bytes are read.
        val read = super.read(sink, minOf(remaining, byteCount))
        if (read == -1L) {
            stream.connection.noNewExchanges()

            val e = ProtocolException("unexpected end of stream")

            complete()
            throw e
        }

        remaining -= read

        if (remaining == 0L) {
            complete()
        }

        return read
    }
}
