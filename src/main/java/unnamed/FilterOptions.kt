/*
 * Value holder of nine filter and paging settings whose equality compares every field and whose
 * hash folds them with the usual 31 multiplier.
 */
package unnamed

internal class FilterOptions(
    val enabled: Boolean,
    val visible: Boolean,
    val limit: Int,
    val sorted: Boolean,
    val ascending: Boolean,
    val pageSize: Int,
    val offset: Int,
    val maxCount: Int,
    val minCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as FilterOptions
        return enabled == other.enabled &&
            visible == other.visible &&
            limit == other.limit &&
            sorted == other.sorted &&
            ascending == other.ascending &&
            pageSize == other.pageSize &&
            offset == other.offset &&
            maxCount == other.maxCount &&
            minCount == other.minCount
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0. For example, enabled true, visible false and limit 5 give 1,
        // then 31, then 31 * 31 + 5 = 966.
        var result = if (enabled) 1 else 0
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + limit
        // slot of a value that is always empty, counted as 0
        result = 31 * result
        result = 31 * result + (if (sorted) 1 else 0)
        result = 31 * result + (if (ascending) 1 else 0)
        result = 31 * result + pageSize
        result = 31 * result + offset
        result = 31 * result + maxCount
        result = 31 * result + minCount
        // Int multiplication may wrap around on overflow, but equal objects still give equal
        // hashes.
        return result
    }
}
