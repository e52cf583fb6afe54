/*
 * Lets OkHttp's Android platform handle ALPN on Bouncy Castle JSSE sockets. The factory picks out
 * BCSSLSocket instances when Bouncy Castle is supported and builds an adapter. The adapter writes
 * the offered application protocols into the socket and later reads back the negotiated one.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

import org.bouncycastle.jsse.BCSSLSocket

internal class BcSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged and no error is raised.
        if (matchesSocket(sslSocket)) {
            sslSocket as BCSSLSocket

            // The parameters are read, given the ALPN names of protocols, and assigned back
            // through the setter.
            sslSocket.parameters = sslSocket.parameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        }
    }

    /**
     * The cast is unchecked, so only a BCSSLSocket may be passed in.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket) = (sslSocket as BCSSLSocket).applicationProtocol.let { pro ->
        // an empty protocol counts as none selected
        if (pro == null || pro == "") null else pro
    }

    companion object {
        val factory = object : DeferredSocketAdapter.Factory {
            // Unlike the adapter's own matchesSocket, this also requires Bouncy Castle support.
            override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
        }
    }
}
