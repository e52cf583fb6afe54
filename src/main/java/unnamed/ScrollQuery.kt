package unnamed

/**
 * A scroll action that carries the query active at the time of scrolling.
 */
public class ScrollQuery(currentQuery: String) : QueryAction() {
    public val currentQuery: String = currentQuery

    public override operator fun equals(other: Any?): Boolean =
        (this === other) ||
                (other is ScrollQuery &&
                        this.currentQuery == other.currentQuery)

    public override fun hashCode(): Int {
        // Only currentQuery feeds the hash, matching equals, so two scrolls with the same query
        // are equal and hash alike.
        var result = this.currentQuery.hashCode()
        return result
    }

    public override fun toString(): String = "Scroll(currentQuery=" + this.currentQuery + ")"
}
