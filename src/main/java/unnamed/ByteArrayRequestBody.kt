package unnamed

/**
 * Request body over a slice of a byte array: contentLength bytes starting at offset.
 */
class ByteArrayRequestBody(
    val contentType: HttpMediaType?,
    val content: ByteArray,
    val contentLength: Int,
    val offset: Int
) : HttpRequestBody() {

    override fun contentLength(): Long = contentLength.toLong()
    override fun contentType(): HttpMediaType? = contentType

    override fun writeTo(sink: ByteSink) {
        // Writes only the slice; for offset 4 and contentLength 10 this writes bytes 4 through 13.
        sink.write(content, offset, contentLength)
    }
}
