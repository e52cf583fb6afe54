/*
 * Abstract Sink that forwards write, flush, timeout and close unchanged to delegate. Subclasses
 * override only the calls they need to change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

abstract class DelegatingSink(@get:JvmName("delegate") val delegate: Sink) : Sink {

    @Deprecated("Use the delegate property")
    fun _deprecated_delegate(): Sink {
        return delegate
    }

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // A subclass Foo wrapping sink s prints as Foo(s).
        return "${javaClass.simpleName}($delegate)"
    }
}
