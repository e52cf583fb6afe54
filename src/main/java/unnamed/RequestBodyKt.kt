/*
 * Builds ByteArrayRequestBody instances from strings or byte ranges, and checks each range's
 * bounds first.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.nio.charset.Charset

/** Returns a new request body that transmits this string. */
fun String.stringToRequestBody(contentType: MediaType?): ByteArrayRequestBody {
  var charset: Charset = Charsets.UTF_8
  var finalContentType: MediaType? = contentType
  // A content type with no charset gets "; charset=utf-8" appended, so "text/plain" becomes
  // "text/plain; charset=utf-8"; a content type that names a charset is encoded with that charset.
  if (contentType != null) {
    val resolved = contentType.charset()
    when {
        resolved == null -> {
            finalContentType = (contentType.toString() + "; charset=utf-8").toMediaTypeOrNull()
        }
        else -> charset = resolved
    }
  }
  val bytes = toByteArray(charset)
  return bytes.bytesToRequestBody(finalContentType, 0, bytes.size)
}

/** Returns a new request body that transmits this byte array. */
fun ByteArray.bytesToRequestBody(
  contentType: MediaType? = null,
  offset: Int = 0,
  byteCount: Int = size
): ByteArrayRequestBody = throwOobe( size.toLong(), offset.toLong(), byteCount.toLong()
).let { ByteArrayRequestBody(contentType, this, byteCount, offset) }

/** Returns a new request body that transmits [content]. */
fun createRequestBody(
  contentType: MediaType?,
  content: ByteArray,
  offset: Int = 0,
  byteCount: Int = content.size
): ByteArrayRequestBody = content.bytesToRequestBody(contentType, offset, byteCount)

private fun throwOobe(arrayLength: Long, offset: Long, byteCount: Long) {
  // OR-ing offset and byteCount gives a negative result if either is negative. The subtraction
  // avoids the overflow that offset + byteCount could hit. For example, length 10, offset 4 and
  // count 7 fail because 6 < 7.
  if ((offset or byteCount) < 0L || offset > arrayLength || arrayLength - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException()
  }
}
