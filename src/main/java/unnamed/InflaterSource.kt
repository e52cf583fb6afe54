/*
 * Decompresses bytes from a buffered Okio source into a caller's Buffer using a
 * java.util.zip.Inflater. On each read, refillInput gives the inflater the head segment of the
 * source's buffer, and inflation writes straight into the sink's writable tail segment. The input
 * bytes used up are then skipped in the source, with bytesInBuffer tracking how many handed bytes
 * are still unread. The loop repeats until output appears, the stream ends (-1), or the source
 * runs out early (EOFException).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import okio.Buffer
import okio.BufferedSource
import okio.RealBufferedSource
import okio.SegmentPool
import okio.Source
import okio.Timeout

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

internal class InflaterSource(source: RealBufferedSource, @JvmField val inflater: Inflater) : Source {

    @JvmField
    val source: BufferedSource = source

    @JvmField
    var bytesInBuffer = 0

    @JvmField
    var closed = false

    fun refillInput() {
        // While the inflater still holds unread input, the same bytes must not be handed over
        // again.
        if (!inflater.needsInput()) return

        // exhausted() may block to fill the buffer; when it returns false, head is non-null.
        if (source.exhausted()) return

        val head = source.buffer().head

        val currentData = head!!

        val pos = currentData.pos

        val limit = currentData.limit

        // For example, pos 100 and limit 600 hand 500 bytes to the inflater.
        bytesInBuffer = limit - pos

        inflater.setInput(currentData.data, pos, bytesInBuffer)
    }

    override fun close() {
        if (closed) return

        // The inflater is ended before closed is set and the source closed; a second close returns
        // at once.
        inflater.end()

        closed = true

        source.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        // A negative byteCount skips the loop and reaches the exception below.
        while (byteCount >= 0) {
            val count: Long

            if (closed) throw IllegalStateException("closed".toString())

            if (byteCount != 0L) {
                try {
                    val tail = sink.writableSegment(1)

                    val outputBuffer = tail.data

                    val writeOffset = tail.limit

                    // Output is capped by the room left in an 8192-byte segment: a limit of 8000
                    // with byteCount 1000 allows 192 bytes.
                    val maxBytesToWrite = minOf(byteCount, 8192 - writeOffset.toLong()).toInt()

                    refillInput()

                    val bytesWrittenOrFinished = inflater.inflate(outputBuffer, writeOffset, maxBytesToWrite)
                    val bytesConsumed = bytesInBuffer

                    // Drop the input bytes the inflater has used up from the source
                    if (bytesConsumed != 0) {
                        // With 500 bytes handed over and remaining 120, 380 are skipped and
                        // bytesInBuffer drops to 120.
                        val consumed2 = bytesConsumed - inflater.remaining
                        bytesInBuffer -= consumed2

                        source.skip(consumed2.toLong())
                    }

                    if (bytesWrittenOrFinished > 0) {
                        // The inflater wrote into the segment's array directly, so the segment
                        // limit and the buffer size are advanced by hand.
                        tail.limit += bytesWrittenOrFinished

                        sink.size += bytesWrittenOrFinished

                        count = bytesWrittenOrFinished.toLong()
                    } else {
                        // A tail left empty is unlinked and returned to the pool, so the sink
                        // keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop()

                            SegmentPool.recycle(tail)
                        }

                        count = 0
                    }
                } catch (dfe: DataFormatException) {
                    throw IOException(dfe)
                }
            } else {
                count = 0
            }

            if (count > 0) return count

            // No output and a finished stream, or a required dictionary, counts as end of stream.
            if (inflater.finished() || inflater.needsDictionary()) return -1

            // Otherwise the inflater needs more input; the loop refills it unless the source has
            // run out.
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }

        val msg = "byteCount < 0: $byteCount"

        throw IllegalArgumentException(msg.toString())
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }
}
