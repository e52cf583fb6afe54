package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * What a view model is built with beside the app's graph: its saved state.
 */
class ViewModelModule(val appComponent: AppComponent, val savedStateHandle: SavedStateHandle) {
    /**
     * Each call builds a new ContractorHolder. The provider's value must be an ApiService, or the
     * cast throws.
     */
    companion object {
        /** The bills repository, on the app's backend and the I/O dispatcher. */
        @JvmStatic
        fun provideContractorHolder(module: ViewModelModule) =
            ContractorHolder(module.appComponent.apiServiceProvider.get() as ApiService, IoDispatcher.dispatcher)
    }
}
