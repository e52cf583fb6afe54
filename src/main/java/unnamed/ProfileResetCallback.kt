/*
 * Ignores the viewport hint it is given and runs the host's action once on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.paging.ViewportHint

class ProfileResetCallback(val host: ViewModelHolder) {
    suspend operator fun invoke(value: ViewportHint) {
        host.action.invoke()
    }
}

/** What a ProfileResetCallback runs. */
interface ViewModelHolder {
    val action: () -> Unit
}
