/*
 * Pairs a message with an optional typed result that defaults to null.
 */
package contractor.data.remote

data class Result<T>(
    val message: String,
    val result: T? = null
)
