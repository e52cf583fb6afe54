package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

internal class BcSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = BcPlatform.isSupported

    override fun isBcSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun setApplicationProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BouncyCastle sockets are left unchanged.
        if (isBcSocket(sslSocket)) {
            sslSocket as BCSSLSocket

            // The edited parameters are assigned back through the setter so the change reaches the
            // socket.
            sslSocket.parameters = sslSocket.parameters.apply {
                applicationProtocols = PlatformCompanion.protocolNames(protocols).toTypedArray()
            }
        }
    }

    /**
     * The cast is unconditional, so callers must pass a BCSSLSocket.
     */
    override fun getApplicationProtocol2(sslSocket: SSLSocket) = (sslSocket as BCSSLSocket).applicationProtocol.let { pro ->
        // an empty protocol counts as none selected
        if (pro == null || pro == "") null else pro
    }

    companion object {
        val factory = BcSocketAdapterFactory()
    }
}
