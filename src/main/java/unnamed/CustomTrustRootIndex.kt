/*
 * Finds the trusted certificate that issued a given certificate. It does this by reflectively
 * calling a trust manager method that returns a TrustAnchor, then unwrapping that anchor's
 * certificate.
 */
package unnamed

import okhttp3.internal.tls.TrustRootIndex

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(val trustManager: X509TrustManager, val findByIssuerAndSignatureMethod: Method) :
    TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor =
                findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure on the method is treated as impossible and rethrown as an
            // AssertionError.
            throw AssertionError("unable to get issues and signature", e)
        } catch (ignored: InvocationTargetException) {
            // An exception thrown inside the invoked method is treated as no matching root and
            // yields null.
            null
        }
    }
}
