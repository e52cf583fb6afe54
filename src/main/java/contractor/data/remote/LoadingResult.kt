package contractor.data.remote


/**
 * The private constructor makes EMPTY the only instance.
 */
class LoadingResult private constructor() : ApiResult() {
    companion object {
        @JvmField
        val EMPTY = LoadingResult()

        /** No call made yet. */
        @JvmField
        val idle: ApiResult = IdleResult
    }
}
