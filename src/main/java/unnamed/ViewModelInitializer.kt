package unnamed

/**
 * Creates a fresh AuthViewModelFactory on each call; the extras are not used.
 */
object ViewModelInitializer : Function1<ViewModelExtras, AuthViewModelFactory> {
    override fun invoke(initializer: ViewModelExtras): AuthViewModelFactory {
        return AuthViewModelFactory()
    }
}
