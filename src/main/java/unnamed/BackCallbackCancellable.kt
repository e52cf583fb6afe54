package unnamed

import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

class BackCallbackCancellable(private val dispatcher: OnBackPressedDispatcher, private val callback: OnBackPressedCallback) : Cancellable {
  override fun cancel() {
    dispatcher.b.remove(callback)
    // If this callback is dispatcher.c, it gets handleOnBackCancelled before c is cleared.
    if (dispatcher.c == callback) {
      callback.handleOnBackCancelled()
      dispatcher.c = null
    }
    callback.removeCancellable(this)
    // The enabled-change listener runs once, then is dropped.
    callback.enabledChangedCallback?.invoke()
    callback.enabledChangedCallback = null
  }
}
