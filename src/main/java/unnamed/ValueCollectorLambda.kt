package unnamed

class ValueCollectorLambda(
    private val result: Repository
) {

    suspend operator fun invoke(scope: CollectorScope) {
        // Forwards the scope straight to the repository; suspends for as long as process does.
        result.process(scope)
    }
}
