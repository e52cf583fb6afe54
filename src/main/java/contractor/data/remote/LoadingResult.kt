package contractor.data.remote


/**
 * A single instance: a call under way.
 */
object LoadingResult : ApiResult()
