package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scope helpers: a view model's scope, and the check that a context is still active.
 */
object CoroutineScopes {
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
