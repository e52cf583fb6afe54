package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.CityViewModel
import contractor.ui.viewModel.EditProfileViewModel
import contractor.ui.viewModel.LoadUnitViewModel
import contractor.ui.viewModel.MessagesViewModel
import contractor.ui.viewModel.RedressViewModel
import contractor.ui.viewModel.StatesViewModel
import contractor.ui.viewModel.WalletViewModel

/**
 * The app's view-model factory: ViewModelSupplier builds the view models of the app's graph, with
 * their repositories and saved state; any other class goes to [delegate].
 */
class HiltViewModelFactory(
    private val component: AppComponent,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only exact classes match. A subclass of a listed view model goes to delegate.
        val index = SUPPLIED.indexOf(modelClass)
        if (index < 0) return delegate.create(modelClass, extras)
        // A new module and saved state for each view model. The extras must carry the saved-state
        // and store owners, or this throws.
        val module = ViewModelModule(component, extras.createSavedStateHandle())
        @Suppress("UNCHECKED_CAST")
        return ViewModelSupplier(component, module, index).get() as T
    }

    companion object {
        /** The view models in the order of ViewModelSupplier's indexes. */
        private val SUPPLIED = listOf(
            AdaptiveBillsViewModel::class.java, AuthViewModel::class.java, CityViewModel::class.java,
            EditProfileViewModel::class.java, LoadUnitViewModel::class.java, MessagesViewModel::class.java,
            RedressViewModel::class.java, StatesViewModel::class.java, WalletViewModel::class.java,
        )

        /** The factory for an activity's or a fragment's view models, on the app's graph. */
        @JvmStatic
        fun createInternal(screen: Any, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
            // A fragment must be attached, or requireContext throws. Any other screen must be a
            // Context.
            val context = if (screen is Fragment) screen.requireContext() else screen as Context
            // The application must be a BaseApplication, or the cast throws.
            return HiltViewModelFactory((context.applicationContext as BaseApplication).component, delegate)
        }

        @JvmStatic
        fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = createInternal(fragment, delegate)

        @JvmStatic
        fun wrap(fragment: Fragment, delegate: ViewModelProvider.Factory) = createInternal(fragment, delegate)
    }
}
