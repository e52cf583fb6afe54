/*
 * Lets OkHttp clean a server's certificate chain through Android's X509TrustManagerExtensions,
 * which checks the chain for the hostname and returns the chain it verified. Equality and hash
 * code follow the trust manager's identity, so two cleaners built on the same manager instance
 * count as equal.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

internal class PinnedChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
    ) : CertificateChainCleaner() {
        override fun clean(
            chain: List<Certificate>,
            hostname: String,
            ): List<@JvmWildcard Certificate> {
            try {
                @Suppress("UNCHECKED_CAST")
                val array = (chain as List<X509Certificate>).toTypedArray()
                return extensions.checkServerTrusted(array, "RSA", hostname)
            } catch (e: CertificateException) {
                // A failed check becomes SSLPeerUnverifiedException with the original as its
                // cause, so it surfaces as a peer-verification error.
                throw SSLPeerUnverifiedException(e.message).initCause(e) as Throwable
                }
            }

        override fun equals(other: Any?): Boolean {
            return other is PinnedChainCleaner && other.trustManager === trustManager
            }

        override fun hashCode(): Int {
            return System.identityHashCode(trustManager)
            }
        }
