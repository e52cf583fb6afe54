/*
 * Builds view models from a fixed set of initializers, each keyed by a class. Creation works only
 * through the CreationExtras overload, which runs the initializer registered for the exact class
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

class InitializerViewModelFactory(vararg initializers: ViewModelInitializer<*>) :
        ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer<*>> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This " +
                "Factory requires `CreationExtras` to be passed into `create` method.")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null

        @Suppress("UNCHECKED_CAST")
        initializers.forEach {
            // Classes are matched by exact equality and the loop never stops early. If two
            // initializers share a class, the later one's result wins.
            if (it.clazz == modelClass) {
                viewModel = (it.initializer as (CreationExtras) -> Any?)(extras) as? T
            }
        }

        // Throws when no initializer matched, or when the matching one returned something that is
        // not a T, because as? then leaves null.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class " +
                modelClass.name)
    }
}
