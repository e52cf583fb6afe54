@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavControllerViewModel
import androidx.lifecycle.SavedStateHandlesVM

/**
 * A factory that creates one of two view models without arguments, chosen by [kind].
 * The creation extras are not used.
 */
internal class GenericViewModelFactory(
    private val kind: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so a class that does not match kind fails only when the result is
        // used.
        return when (kind) {
            0 -> NavControllerViewModel() as T
            else -> SavedStateHandlesVM() as T
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Extras are dropped, so both overloads give the same result.
        return create(modelClass)
    }
}
