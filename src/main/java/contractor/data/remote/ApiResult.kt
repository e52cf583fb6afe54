package contractor.data.remote

/**
 * The outcome of a call to the backend: under way, answered with its model, or failed.
 */
sealed class ApiResult

/** The backend's answer, with the model it carried. */
data class SuccessResult(val data: Any?) : ApiResult()

/** A failure with the backend's HTTP code (0 when no answer came) and message. */
data class ApiErrorResult(val code: Int, val message: String?) : ApiResult() {
    constructor(errorMessage: String?) : this(0, errorMessage)
}

/** The backend could not be reached. */
data class NetworkErrorResult(val code: Int, val message: String?) : ApiResult()

/** A failure of no known kind. */
object UnknownErrorResult : ApiResult()

/** An answer with nothing in it. */
object EmptyResult : ApiResult()
