/*
 * Times out socket I/O for Okio by closing the socket when the deadline passes. Closing the socket
 * makes any blocked read or write fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

internal class SocketAsyncTimeout(
        private val socket: Socket
) : AsyncTimeout() {

    /**
     * Callers get a SocketTimeoutException, with the original error attached as its cause when one
     * is given.
     */
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only Android's getsockname assertion is logged and swallowed; any other
            // AssertionError is rethrown.
            if (!e.isAndroidGetsocknameError) {
                throw e
            }
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
