/*
 * Request body that writes contentLength bytes of content, starting at offset, and reports that
 * same count as its length.
 */
package unnamed

class ByteArrayRequestBody(
    val contentType: okhttp3.MediaType?,
    val content: ByteArray,
    val contentLength: Int,
    val offset: Int
) : okhttp3.RequestBody() {

    override fun contentLength(): Long = contentLength.toLong()
    override fun contentType(): okhttp3.MediaType? = contentType

    override fun writeTo(sink: okio.BufferedSink) {
        sink.write(content, offset, contentLength)
    }
}
