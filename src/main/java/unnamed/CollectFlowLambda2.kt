@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/**
 * Builds the result flow from the events of [owner] and sends every item to this scope.
 */
internal suspend fun SendScope.collectFlow(owner: PageLoader) {
    // The fetcher's own pipeline: its refresh events, started with the first refresh, scanned into
    // generations and mapped to their paging data (paging keeps those steps private). This
    // suspends until that flow completes.
    owner.flow.collect { send(it) }
}

/** The scope a paging flow sends its items through. */
internal typealias SendScope = androidx.paging.SimpleProducerScope<Any?>

/** The page fetcher whose flow is sent on. */
internal typealias PageLoader = androidx.paging.PageFetcher<*, *>
