@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.paging.PageFetcher
import androidx.paging.SimpleProducerScope

/**
 * Builds the result flow from the events of [owner] and sends every item to this scope.
 */
internal suspend fun SimpleProducerScope<Any?>.collectFlow(owner: PageFetcher<*, *>) {
    // The fetcher's own pipeline: its refresh events, started with the first refresh, scanned into
    // generations and mapped to their paging data (paging keeps those steps private). This
    // suspends until that flow completes.
    owner.flow.collect { send(it) }
}
