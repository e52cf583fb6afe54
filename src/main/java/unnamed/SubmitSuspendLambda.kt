package unnamed

/**
 * Deferred freight call (the backend's UpdateFreight) whose five strings are passed in the order given.
 */
class SubmitSuspendLambda(
    val requestHolder: RequestHolder,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = requestHolder.apiService.updateFreight(first, second, third, fourth, fifth)
}
