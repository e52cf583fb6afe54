/*
 * Adapts an okio Buffer to OutputStream. Close and flush do nothing.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer

class SinkOutputStream(val sink: Buffer) : OutputStream() {

    override fun write(value: Int) {
        // Only the low eight bits are written.
        sink.writeByte(value)
    }

    override fun write(data: ByteArray, begin: Int, end: Int) {
        sink.write(data, begin, end)
    }

    override fun close() {}

    override fun flush() {}

    override fun toString(): String {
        return "$sink.outputStream()"
    }
}
