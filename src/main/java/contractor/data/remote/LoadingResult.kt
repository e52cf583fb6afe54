package contractor.data.remote


/**
 * A single instance, also named EMPTY.
 */
object LoadingResult : ApiResult() {
    @JvmField
    val EMPTY = this

    /** No call made yet. */
    @JvmField
    val idle: ApiResult = IdleResult
}
