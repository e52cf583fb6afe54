package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity as SavedStateOwner
import androidx.savedstate.SavedStateRegistry as StateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateSnapshotProvider

class RestorableStateProvider : StateSnapshotProvider {
    val kind: Int
    val payload: Any?

    constructor(owner: SavedStateOwner) {
        kind = 0
        payload = owner
    }

    constructor(registry: StateRegistry) {
        kind = 1
        payload = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (kind) {
            // Kind 0 reads the owner but saves an empty Bundle.
            0 -> Bundle().apply {
                payload as SavedStateOwner
                payload.delegate.javaClass
            }

            else -> Bundle().apply {
                // Copies the set, since a Bundle stores an ArrayList.
                putStringArrayList("classes_to_restore", ArrayList(payload as Set<String>))
            }
        }
    }
}
