/*
 * A paging load result holding one page of items, the keys of its neighbouring pages and the item
 * counts on either side. The constructor rejects negative counts other than Int.MIN_VALUE, and
 * equality, hashing and printing all use the same five properties.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.paging.PagingSource.LoadResult

/**
 * A loaded page of [data] with the keys of the pages before and after it and the counts of
 * items before and after it. A count of [Int.MIN_VALUE] is not checked for being negative.
 */
public class LoadResultPage<K : Any, V : Any>(
    public val data: List<V>,
    public val prevKey: K?,
    public val nextKey: K?,
    public val itemsBefore: Int,
    public val itemsAfter: Int
) : LoadResult<K, V>() {
    init {
        // For example, -1 throws IllegalArgumentException, while 0 or Int.MIN_VALUE passes.
        require(itemsBefore == Int.MIN_VALUE || itemsBefore >= 0) {
            "itemsBefore cannot be negative"
        }
        require(itemsAfter == Int.MIN_VALUE || itemsAfter >= 0) { "itemsAfter cannot be negative" }
    }

    public companion object {
        private val Empty: LoadResultPage<Any, Any> = LoadResultPage(
            data = emptyList(),
            prevKey = null,
            nextKey = null,
            itemsBefore = 0,
            itemsAfter = 0
        )
    }

    /**
     * Lists compare by content, so two separate lists with equal items still make equal pages.
     */
    public override operator fun equals(other: Any?): Boolean =
        (this === other) ||
                (other is LoadResultPage<*, *> &&
                        this.data == other.data &&
                        this.prevKey == other.prevKey &&
                        this.nextKey == other.nextKey &&
                        this.itemsBefore == other.itemsBefore &&
                        this.itemsAfter == other.itemsAfter)

    public override fun hashCode(): Int {
        var result = this.data.hashCode()
        // A null key hashes to 0 through Kotlin's nullable hashCode.
        result = result * 31 + this.prevKey.hashCode()
        result = result * 31 + this.nextKey.hashCode()
        // Int arithmetic wraps on overflow instead of failing.
        result = result * 31 + this.itemsBefore
        result = result * 31 + this.itemsAfter
        return result
    }

    /**
     * The printed name is Page, not the class name.
     */
    public override fun toString(): String =
        "Page(" +
                "data=" +
                this.data +
                ", " +
                "prevKey=" +
                this.prevKey +
                ", " +
                "nextKey=" +
                this.nextKey +
                ", " +
                "itemsBefore=" +
                this.itemsBefore +
                ", " +
                "itemsAfter=" +
                this.itemsAfter +
                ")"
}
