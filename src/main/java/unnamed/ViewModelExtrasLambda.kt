/*
 * Supplies CreationExtras from an owner resolved through ownerLazy. An owner that offers default
 * view model creation extras hands them over, and anything else yields CreationExtras.Empty. kind
 * 0 and every other kind follow the same steps, and invoke only delegates to extras.
 */
package unnamed

import kotlin.Lazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner?>, val kind: Int
) : Function0<CreationExtras> {
    fun extras(): CreationExtras {
        when (kind) {
            0 -> {
                // Reading value here forces ownerLazy on the first call rather than at
                // construction.
                val owner = ownerLazy.value
                // An owner that is null or not a HasDefaultViewModelProviderFactory falls back to
                // CreationExtras.Empty.
                val owner2 = owner.let { v ->
                    v as? HasDefaultViewModelProviderFactory
                }
                return if (owner2 != null) owner2.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            else -> {
                val owner = ownerLazy.value
                val owner4 = owner.let { v -> v as? HasDefaultViewModelProviderFactory }
                return if (owner4 != null) owner4.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> extras()
            else -> extras()
        }
    }
}
