@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.SavedStateHandlesVM as AuthViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras

/**
 * Creates a fresh AuthViewModelFactory on each call; the extras are not used.
 */
internal object ViewModelInitializer : Function1<ViewModelExtras, AuthViewModelFactory> {
    override fun invoke(initializer: ViewModelExtras): AuthViewModelFactory {
        return AuthViewModelFactory()
    }
}
