/*
 * Builds a WorkManager logging tag once, prefixing a fixed short name.
 */
package unnamed

object ConstraintTrackerTags {

    val TAG: String

    init {
        val tagWithPrefix = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
        TAG = tagWithPrefix
    }
}
