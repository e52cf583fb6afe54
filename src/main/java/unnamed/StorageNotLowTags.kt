/*
 * Exposes one static log tag built by WorkManager's Logger prefix helper.
 */
package unnamed

import androidx.work.Logger

abstract class StorageNotLowTags {
    companion object {
        @JvmField
        val tag: String = Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
