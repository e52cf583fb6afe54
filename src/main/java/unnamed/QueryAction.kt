package unnamed

/**
 * What the cargo list is asked to do: search for a query (SearchQuery), or note that the list was
 * scrolled during one (ScrollQuery).
 */
sealed class QueryAction

/** A search for [query]. */
data class SearchQuery(val query: String) : QueryAction()

/**
 * The cargo list's query state: the current search, the last search the list was scrolled in, and
 * whether the list has been scrolled since the current search began.
 */
data class QueryState(val query: String, val lastQueryScrolled: String, val hasNotScrolledForCurrentSearch: Boolean)
