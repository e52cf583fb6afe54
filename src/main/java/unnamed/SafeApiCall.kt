package unnamed

import android.util.Log
import com.google.gson.JsonParseException
import retrofit2.HttpException

/**
 * Wraps a suspending call, turning thrown exceptions into error results instead of propagating
 * them.
 */
suspend fun safeApiCall(block: suspend () -> Any): Any {
    return try {
        val result = block()
        SuccessResult(result)

    } catch (e: HttpException) {
        // Prefers the server's error body text, falling back to the status code when no body is
        // present.
        val msg = e.response()?.errorBody()?.string()
            ?: "HTTP ${e.code()}"

        Log.e("API_ERROR", "Http Exception: ${e.message}")
        ApiError(e.code(), msg)

    } catch (e: JsonParseException) {
        Log.e("API_ERROR", "Json Exception: ${e.message}")
        ApiError(errorMessage = "خطا در تجزیه پاسخ JSON لطفا دوباره امتحان کنید")

    } catch (e: Exception) {
        Log.e("API_ERROR", "General Exception: ${e.message}")
        // Throws if the exception has a null message.
        if (e.message!!.contains("Expected")) {
            ApiError(errorMessage = "لطفا دوباره تلاش کنید")
        } else {
            ApiError(errorMessage = e.message)
        }
    }
}
