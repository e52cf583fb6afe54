package unnamed

import kotlin.Lazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory as ExtrasProvider
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyViewModelExtras

class ViewModelExtrasLambda(
    val ownerLazy: Lazy<ViewModelOwner?>, val kind: Int
) : Function0<ViewModelExtras> {
    fun extras(): ViewModelExtras {
        when (kind) {
            0 -> {
                // Reading ownerLazy.value initializes the lazy on the first call.
                val owner = ownerLazy.value
                // An owner that is null or not an ExtrasProvider falls back to
                // EmptyViewModelExtras.
                val owner2 = owner.let { v ->
                    v as? ExtrasProvider
                }
                return if (owner2 != null) owner2.defaultViewModelCreationExtras else EmptyViewModelExtras
            }
            else -> {
                val owner = ownerLazy.value
                val owner4 = owner.let { v -> v as? ExtrasProvider }
                return if (owner4 != null) owner4.defaultViewModelCreationExtras else EmptyViewModelExtras
            }
        }
    }

    override fun invoke(): ViewModelExtras {
        // Both kind branches run the same lookup, so kind never changes the result.
        return when (kind) {
            0 -> extras()
            else -> extras()
        }
    }
}
