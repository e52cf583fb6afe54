/*
 * Adapts one of two inputs to an okio Source, chosen by kind. Kind 0 runs every read and close of
 * a wrapped Source inside an AsyncTimeout. Kind 1 copies bytes from an InputStream into the sink's
 * segments after checking a Timeout. For kind 0 the field named source holds the AsyncTimeout and
 * the field named timeout holds the wrapped Source, the reverse of kind 1, so each branch casts
 * according to kind before use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import okio.AsyncTimeout
import okio.Buffer
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

import java.io.IOException
import java.io.InputStream

class StreamSource private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val timeout: Any
) : Source
{
    constructor(source: InputStream, timeout: Timeout) : this(1, source, timeout)

    constructor(timeout: AsyncTimeout, source: Source) : this(0, timeout, source)

    override fun close()
    {
        when(kind)
        {
            0 ->
            {
                val timeout = source as AsyncTimeout
                val source = this@StreamSource.timeout as Source
                // The close is bracketed by enter and exit. When exit returns true the deadline
                // has passed, so an IOException is replaced by a timeout exception wrapping it.
                timeout.enter()
                try
                {
                    try
                    {
                        source.close()
                    }
                    catch (e: IOException)
                    {
                        throw if (timeout.exit()) timeout.`access$newTimeoutException`(e) else e
                    }
                }
                catch (e: Throwable)
                {
                    timeout.exit()
                    throw e
                }
                // A close that finished normally still fails if the deadline passed while it ran.
                if (timeout.exit()) throw timeout.`access$newTimeoutException`(null)
                return
            }
            else -> (source as InputStream).close()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long
    {
        when(kind)
        {
            0 ->
            {
                val timeout = source as AsyncTimeout
                val source = this@StreamSource.timeout as Source
                timeout.enter()
                val read = try
                {
                    try
                    {
                        source.read(sink, byteCount)
                    }
                    catch (e: IOException)
                    {
                        throw if (timeout.exit()) timeout.`access$newTimeoutException`(e) else e
                    }
                }
                catch (e: Throwable)
                {
                    timeout.exit()
                    throw e
                }
                // A read that returned bytes is also turned into a timeout exception when exit
                // reports that the deadline passed.
                if (timeout.exit()) throw timeout.`access$newTimeoutException`(null)
                return read
            }
            else ->
            {
                // A request for zero bytes returns 0 without touching the stream or the timeout,
                // and a negative count throws IllegalArgumentException.
                return if (byteCount == 0L)
                {
                    0L
                }
                else if (byteCount < 0L) throw IllegalArgumentException(
                                "byteCount < 0: $byteCount".toString())
                else
                {
                    // An AssertionError that okio recognizes as the Android getsockname failure is
                    // rethrown as an IOException; any other error passes through unchanged.
                    try
                    {
                        (this@StreamSource.timeout as Timeout).throwIfReached()
                        // Each call fills at most one segment, because the count is capped by the
                        // free space in the 8192-byte segment. For example, limit 8000 and
                        // byteCount 1000 reads at most 192 bytes.
                        val writableSegment = sink.writableSegment(1)
                        val read = (source as InputStream).read(
                                writableSegment.data, writableSegment.limit,
                                minOf(byteCount, (8192 - writableSegment.limit).toLong()).toInt())
                        // At end of stream, a segment that received no data is unlinked from the
                        // sink and returned to the pool, so the sink is left with no empty tail
                        // segment.
                        if (read == -1)
                        { if (writableSegment.pos == writableSegment.limit)
                            {
                                sink.head = writableSegment.pop()
                                SegmentPool.recycle(writableSegment)
                            }
                            -1L
                        }
                        else
                        {
                            // The segment limit and the buffer size grow by the same count, which
                            // keeps them consistent.
                            writableSegment.limit += read
                            sink.size += read.toLong()
                            read.toLong()
                        }
                    }
                    catch (e: AssertionError)
                    { throw if (e.isAndroidGetsocknameError) IOException(e)
                        else e
                    }
                }
            }
        }
    }

    override fun timeout(): Timeout {
        return when (kind) {
            0 -> source as AsyncTimeout
            else -> this@StreamSource.timeout as Timeout
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "AsyncTimeout.source(${this@StreamSource.timeout})"
            else -> "source($source)"
        }
    }
}
