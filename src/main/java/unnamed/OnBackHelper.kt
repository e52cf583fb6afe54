/*
 * Wraps the platform back-invocation API, which exists from API 33. A lambda becomes an
 * OnBackInvokedCallback, and that same callback instance is later registered on and unregistered
 * from a dispatcher.
 */
package unnamed

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object OnBackHelper {
    fun createCallback(onBackInvoked: () -> Unit): OnBackInvokedCallback {
        return OnBackInvokedCallback { onBackInvoked() }
    }

    /**
     * The dispatcher and callback are typed Any and cast here, so arguments of the wrong type
     * throw ClassCastException.
     */
    fun registerCallback(dispatcher: Any, priority: Int, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            priority, callback as OnBackInvokedCallback
        )
    }

    fun unregisterCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }
}
