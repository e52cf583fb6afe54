/*
 * Connects OkHttp's TLS setup to Android's SSLSockets API for sockets that API supports: session
 * tickets and ALPN are set before the handshake, the negotiated protocol is read after, and only
 * Android Q or later counts as supported.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // Null means no protocol is known yet and an empty string that none was negotiated; both
        // are reported as null.
        return if (protocol == null || protocol == "") null
        else protocol
    }

    override fun configureTlsExtensions(socket: SSLSocket, s: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, changed and written back, since edits to the returned
            // object take effect only through the setter.
            val parameters = socket.sslParameters
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = parameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun isSupported(): Boolean = supportCheck

    companion object {
        @JvmField
        val supportCheck = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
