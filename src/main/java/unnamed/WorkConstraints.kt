/*
 * An immutable set of work constraints whose equality covers all eight fields. NONE has
 * networkType 1, no battery, charging, idle or storage requirement, both content-trigger delays at
 * -1 and no trigger URIs.
 */
package unnamed

import android.net.Uri

public class WorkConstraints(
    val networkType: Int,
    val requiresBatteryNotLow: Boolean,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Uri>
) {
    companion object {
        val NONE = WorkConstraints(1, false, false, false, false, -1, -1, emptySet())
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass !== other.javaClass) return false
        val that = other as WorkConstraints
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // networkType is compared last. The URI triggers compare as sets, so their order does not
        // matter.
        return if (networkType != that.networkType) false else contentUriTriggers == that.contentUriTriggers
    }

    public override fun hashCode(): Int {
        // Each field is mixed in with the multiply-by-31 step, booleans as 1 or 0, so equal
        // objects get equal hashes.
        var result = networkType.hashCode() * 31 + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresCharging) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
        // Each Long is folded to an Int by xoring its high and low halves. For -1,
        // 0xFFFFFFFFFFFFFFFF xor 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low 32 bits
        // are 0.
        result = 31 * result +
            (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result +
            (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }
}
