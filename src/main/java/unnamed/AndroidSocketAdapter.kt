package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty protocol string means none was negotiated and is reported as null.
        return if (protocol == null || protocol == "") null
        else protocol
    }

    override fun setProtocols(socket: SSLSocket, s: String?, protocols: List<String>) {
        try {
            SocketUtils.prepareSocket(socket)
            val parameters = socket.sslParameters
            parameters.applicationProtocols = ConnectionConfig.protocolNames(protocols).toTypedArray()
            socket.sslParameters = parameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun isSupported(): Boolean = supportCheck.isSupported()

    companion object {
        @JvmField
        val supportCheck = ConnectionConfig(11, 0)
    }
}
