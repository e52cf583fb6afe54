/*
 * Pairs one fragment lifecycle callback with a boolean flag.
 */
package unnamed

class CallbackEntry(val callback: androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks, val enabled: Boolean)
