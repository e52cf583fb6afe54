package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The DI base of the app's fragments, [kind] telling them apart: it hands the fragment the app's
 * view-model factory.
 */
open class BaseFragment(val kind: Int) : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}

/** The DI base of the app's bottom sheets: it hands the sheet the app's view-model factory. */
open class BottomSheetDialogFragment2 : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}
