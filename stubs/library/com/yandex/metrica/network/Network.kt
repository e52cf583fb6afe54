// Stand-in for AppMetrica's network module, which the served mobmetricalib does not hold: a
// request, a client that sends it over HttpURLConnection, and its response, with just the members
// the decompiled task runner (networktasks.impl.f) calls.
package com.yandex.metrica.network

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/** A request: [url], [method], headers and body. */
class Request(val url: String, val method: String, val headers: Map<String, String>, val body: ByteArray?) {
    class Builder(private val url: String) {
        private val headers = LinkedHashMap<String, String>()

        /** The body. */
        @JvmField var c: ByteArray? = null

        /** The method. */
        @JvmField var b: String = "GET"

        /** Adds a header. */
        fun a(name: String, value: String?): Builder = apply { if (value != null) headers[name] = value }

        /** Builds the request. */
        fun b(): Request = Request(url, b, headers, c)
    }
}

/** What came back: whether the exchange completed, its code, body, headers, or what failed. */
class Response(
    @JvmField val a: Boolean,
    @JvmField val b: Int,
    @JvmField val c: ByteArray,
    @JvmField val e_2: Map<String, List<String>>,
    @JvmField val f: Throwable?,
)

/** Sends requests with its timeouts and socket factory. */
class NetworkClient(private val connectTimeout: Int?, private val readTimeout: Int?, private val sslSocketFactory: SSLSocketFactory?) {
    /** A request about to be sent. */
    inner class Call(private val request: Request) {
        /** Sends it and reads the answer; a failure is in the response. */
        fun b(): Response = try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connectTimeout?.let { connection.connectTimeout = it }
            readTimeout?.let { connection.readTimeout = it }
            if (connection is HttpsURLConnection && sslSocketFactory != null) connection.sslSocketFactory = sslSocketFactory
            connection.requestMethod = request.method
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            request.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { input -> ByteArrayOutputStream().also { input.copyTo(it) }.toByteArray() } ?: ByteArray(0)
            Response(true, code, body, connection.headerFields.filterKeys { it != null }, null)
        } catch (e: Exception) {
            Response(false, 0, ByteArray(0), emptyMap(), e)
        }
    }

    /** A call of [request]. */
    fun a(request: Request): Call = Call(request)

    class Builder {
        @JvmField var a: Int? = null
        @JvmField var b: Int? = null
        @JvmField var c: SSLSocketFactory? = null

        /** Builds the client. */
        fun a(): NetworkClient = NetworkClient(a, b, c)
    }
}
