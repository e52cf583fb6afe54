package unnamed

class ValueCollectorLambda(
    private val result: Repository
) {

    suspend operator fun invoke(scope: CollectorScope) {
        // Forwards the scope straight to the repository's flow block; suspends for as long as it runs.
        result(scope)
    }
}
