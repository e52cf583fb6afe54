package contractor.data.remote

/**
 * Sealed with out T, so subclasses stay in this file and an ApiResult<Sub> passes as
 * ApiResult<Super>.
 */
sealed class ApiResult<out T>
