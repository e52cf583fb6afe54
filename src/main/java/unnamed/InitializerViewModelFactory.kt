package unnamed

class InitializerViewModelFactory(vararg initializers: ViewModelInitializer<*>) :
        ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer<*>> = initializers

    /**
     * This factory can only build with CreationExtras, so this overload always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This " +
                "Factory requires `CreationExtras` to be passed into `create` method.")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null

        @Suppress("UNCHECKED_CAST")
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer(extras) as? T
            }
        }

        // No matching initializer leaves viewModel null, which becomes this exception.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class " +
                modelClass.name)
    }
}
