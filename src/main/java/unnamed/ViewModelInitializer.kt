@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates a fresh SavedStateHandlesVM on each call; the extras are not used.
 */
internal object ViewModelInitializer : Function1<CreationExtras, SavedStateHandlesVM> {
    override fun invoke(initializer: CreationExtras): SavedStateHandlesVM {
        return SavedStateHandlesVM()
    }
}
