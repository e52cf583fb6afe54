/*
 * On each call, returns the connection's input stream when kind is 0 and its error stream
 * otherwise.
 */
package unnamed

import javax.net.ssl.HttpsURLConnection

internal class StreamSupplier(@JvmField val connection: HttpsURLConnection, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> connection.inputStream
        else -> connection.errorStream
    }
}
