@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")

package unnamed

import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

class BackCallbackCancellable(private val dispatcher: OnBackPressedDispatcher, private val callback: OnBackPressedCallback) : Cancellable {
  override fun cancel() {
    dispatcher.callbacks.remove(callback)
    // If this callback is the one in progress, it gets handleOnBackCancelled before that is cleared.
    if (dispatcher.inProgress == callback) {
      callback.handleOnBackCancelled()
      dispatcher.inProgress = null
    }
    callback.removeCancellable(this)
    // The enabled-change listener runs once, then is dropped.
    callback.enabledChangedCallback?.invoke()
    callback.enabledChangedCallback = null
  }
}

/** The dispatcher's private field [name], reached by reflection. */
private fun dispatcherField(name: String) =
  OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The dispatcher's callbacks, which it keeps private. */
private val OnBackPressedDispatcher.callbacks: ArrayDeque<OnBackPressedCallback>
  get() = dispatcherField("onBackPressedCallbacks").get(this) as ArrayDeque<OnBackPressedCallback>

/** The callback whose back gesture is in progress, which the dispatcher keeps private. */
private var OnBackPressedDispatcher.inProgress: OnBackPressedCallback?
  get() = dispatcherField("inProgressCallback").get(this) as OnBackPressedCallback?
  set(value) = dispatcherField("inProgressCallback").set(this, value)
