/*
 * Supplies saved state in one of two modes picked by the constructor: wrapping an activity, or
 * holding a set of class names to restore under the Restarter key.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

class RestorableStateProvider : SavedStateRegistry.SavedStateProvider {
    val kind: Int
    val payload: Any?

    constructor(owner: AppCompatActivity) {
        kind = 0
        payload = owner
    }

    constructor(registry: SavedStateRegistry) {
        kind = 1
        payload = LinkedHashSet<String>()
        // Registers itself at construction; the registry rejects a second provider for the same
        // key.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (kind) {
            0 -> Bundle().apply {
                payload as AppCompatActivity
                payload.delegate.javaClass
            }

            else -> Bundle().apply {
                // Copied into an ArrayList, which the Bundle method requires.
                putStringArrayList("classes_to_restore", ArrayList(payload as Set<String>))
            }
        }
    }
}
