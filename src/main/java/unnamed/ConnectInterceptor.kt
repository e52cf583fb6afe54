@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
internal object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // The exchange must exist before the copied chain proceeds, so later interceptors run over
        // an open connection.
        val exchange = realChain.call.initExchange(chain)
        val connectedChain = realChain.copy(exchange = exchange)
        // The request is passed through unchanged; only the chain gains the exchange.
        return connectedChain.proceed(realChain.request)
    }
}
