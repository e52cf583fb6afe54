/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call resolves the owner, and
 * both kind branches return the same store.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerRef: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> ownerRef.value.viewModelStore
            else -> ownerRef.value.viewModelStore
        }
    }
}
