/*
 * Runs a suspending API call and returns the outcome as a value. Success gives a SuccessResult
 * around the result. Failure gives an ApiErrorResult carrying either the HTTP code and body, a
 * fixed JSON-parse message, or the exception's own message.
 */
package unnamed

import android.util.Log
import com.google.gson.JsonParseException
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.SuccessResult
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

suspend fun safeApiCall(block: suspend () -> Any): Any {
    return try {
        val result = block()
        SuccessResult(result)

    } catch (e: HttpException) {
        // Reading errorBody consumes it. Without a body, the message falls back to the code, as in
        // "HTTP 404".
        val msg = e.response()?.errorBody()?.string()
            ?: "HTTP ${e.code()}"

        Log.e("API_ERROR", "Http Exception: ${e.message}")
        ApiErrorResult(e.code(), msg)

    } catch (e: JsonParseException) {
        Log.e("API_ERROR", "Json Exception: ${e.message}")
        ApiErrorResult(errorMessage = "خطا در تجزیه پاسخ JSON لطفا دوباره امتحان کنید")

    } catch (e: CancellationException) {
        // A cancelled caller stops here rather than getting an error result.
        throw e
    } catch (e: Exception) {
        Log.e("API_ERROR", "General Exception: ${e.message}")
        // An exception with no message is reported with no message.
        if (e.message?.contains("Expected") == true) {
            ApiErrorResult(errorMessage = "لطفا دوباره تلاش کنید")
        } else {
            ApiErrorResult(errorMessage = e.message)
        }
    }
}
