/*
 * Holds a snapshot of loaded pages, anchor position, paging config and leading placeholder count,
 * compared by value; getClosestPageToPosition maps an absolute position to the page covering it.
 */
package unnamed

import androidx.paging.PagingConfig

class PagingState3(
    val pages: List<LoadResultPage<*, *>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int
) {
    /**
     * Returns null if there are no pages or all are empty.
     */
    fun getClosestPageToPosition(anchorPosition: Int): LoadResultPage<*, *>? {
        if (pages.none { it.data.isNotEmpty() })
            return null

        // Subtracts each page's size until the index falls inside a page; e.g. 10 placeholders,
        // pages of 5, 5, 5 and position 17 give 7, then 2 in the second page.
        var localIndex = anchorPosition - leadingPlaceholderCount

        var pagesIndex = 0
        while (true) {
            if (pagesIndex < pages.lastIndex && localIndex > pages[pagesIndex].data.lastIndex) {
                localIndex -= pages[pagesIndex].data.size
                ++pagesIndex
            } else {
                // A position inside the leading placeholders maps to the first page, and one past
                // the end stops at the last page.
                return if (localIndex < 0)
                    pages.first()
                else
                    pages[pagesIndex]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is PagingState3) {
            val s = other
            return if (pages == s.pages && anchorPosition == s.anchorPosition && config == s.config && leadingPlaceholderCount == s.leadingPlaceholderCount) true
            else false
        } else
            return false
    }

    override fun hashCode(): Int {
        return if (anchorPosition != null)
            pages.hashCode() + anchorPosition.hashCode() + config.hashCode() + leadingPlaceholderCount
        else
            pages.hashCode() + config.hashCode() + leadingPlaceholderCount
    }

    override fun toString(): String {
        return "PagingState(pages=" + pages + ", anchorPosition=" + anchorPosition + ", config=" + config + ", leadingPlaceholderCount=" + leadingPlaceholderCount + ")"
    }
}
