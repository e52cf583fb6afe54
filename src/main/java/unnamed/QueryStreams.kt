@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

// The query streams of AdaptiveBillsViewModel: searches and scrolls come in on one event stream,
// and the list's pages and query state are made from them.


/** Shares while subscribed, stopping [stopTimeoutMillis] after the last subscriber leaves. */
@Suppress("FunctionName")
fun WhileSubscribedStart(stopTimeoutMillis: Long, replayExpirationMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/** The sharing start modes. */
object SharingStarts {
    val eagerly: SharingStarted = SharingStarted.Eagerly
}

/** Contexts of new coroutines: a scope's context with the one added. */
object CoroutineContexts {
    /**
     * The library's newCoroutineContext builds the scope's context with added folded in.
     */
    fun merge(scopeContext: CoroutineContext, added: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        scopeContext.newCoroutineContext(added)
}

/**
 * An operator on the query streams, by [kind]: 4 passes on the searches, 5 the scrolls, and 6 turns
 * a (search, scroll) pair into the query state.
 */
class StreamOperator(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    /**
     * Any kind other than 4 or 5 takes the pairing branch, which throws ClassCastException unless
     * the value is a (SearchQuery, ScrollQuery) pair.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        when (kind) {
            4 -> if (value is SearchQuery) collector.emit(value)
            5 -> if (value is ScrollQuery) collector.emit(value)
            else -> {
                val (search, scroll) = value as Pair<*, *>
                val query = (search as SearchQuery).query
                val scrolled = (scroll as ScrollQuery).currentQuery
                // For example, search "oil" with last scroll "oil" gives false; search "oil" with
                // last scroll "" gives true.
                collector.emit(QueryState(query, scrolled, query != scrolled))
            }
        }
    }
}

/** [upstream], after [start] has run on the collector. */
class StartWithStream(private val start: suspend (FlowCollector<Any?>) -> Unit, private val upstream: Flow<Any?>) : Flow<Any?> {
    /**
     * start always emits before upstream is collected, so collectors see the start value first.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        start(collector)
        upstream.collect(collector)
    }
}

/** Starts the searches with the search for [query]. */
class SearchQueryStart(private val query: String, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(SearchQuery(query))
}

/** Starts the scrolls with a scroll in [query]. */
class ScrolledQueryStart(private val query: String, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(ScrollQuery(query))
}

/** The latest values of two flows, paired. */
class CombinedStream(private val first: Flow<Any?>, private val second: Flow<Any?>, private val combiner: QueryCombiner) :
    Flow<Any?> {
    /**
     * combine emits only once both flows have a value, and then on each new value from either
     * flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        kotlinx.coroutines.flow.combine(first, second) { a, b -> combiner.combine(a, b) }.collect(collector)
}

/** Pairs two values. */
class QueryCombiner private constructor() {
    fun combine(first: Any?, second: Any?): Any = Pair(first, second)

    companion object {
        // One shared instance, which is enough because combine keeps no state.
        val instance = QueryCombiner()
    }
}

/** A read-only view of a flow. */
class ReadOnlySharedStream(private val upstream: Flow<Any?>) : Flow<Any?> by upstream

/** A read-only view of a state flow. */
class UserScope(private val state: StateFlow<Any?>) : StateFlow<Any?> by state

/** Paged data kept in a scope, so a new collector gets the pages already loaded. */
object StreamCaching {
    /**
     * The cast is unchecked, so the flow must carry PagingData or it fails later when collected.
     */
    @Suppress("UNCHECKED_CAST")
    fun cachedIn(flow: Flow<Any?>, scope: CoroutineScope): ReadOnlySharedStream =
        ReadOnlySharedStream((flow as Flow<PagingData<Any>>).cachedIn(scope))
}

/** How many flows a merge runs at once. */
object ConcurrencyDefaults {
    val defaultConcurrency: Int = kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
}

/**
 * Shares [upstream] into [shared] as [started] commands: it collects while started, and on a stop
 * that resets the replay it goes back to [initialValue] (or to no value).
 */
class SharingCoroutine(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val shared: kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the running collection when the command changes, so STOP ends
        // START's upstream collection. distinctUntilChanged keeps a repeated START from restarting
        // it.
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                kotlinx.coroutines.flow.SharingCommand.START -> upstream.collect(shared)
                kotlinx.coroutines.flow.SharingCommand.STOP -> {}
                // With no initial value the replay cache is emptied; otherwise the initial value
                // replaces the last one.
                kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (initialValue === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initialValue)
            }
        }
    }
}

/** [upstream] through [transform], the running transform cancelled by each new value. */
@Suppress("FunctionName")
fun LatestTransformStream(
    transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<Any?> = kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest(transform, upstream, context, capacity, onBufferOverflow)

/**
 * The dispatch callbacks of the view models and screens, by [kind]: 1 shows a list's load states in
 * its header and footer, 14 sends a query action to a view model's event stream.
 */
class ResultDispatcher(private val kind: Int, private val owner: Any?, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The list's load states to its header and footer rows.
            1 -> {
                // prepend states go to owner, the header, and append states go to target, the
                // footer.
                val loadStates = value as androidx.paging.CombinedLoadStates
                (owner as LoadStateAdapter).setLoadState(loadStates.prepend)
                (target as LoadStateAdapter).setLoadState(loadStates.append)
            }
            // The emit can suspend, so it is launched in viewModelScope and is cancelled with the
            // view model. Kinds other than 1 and 14 do nothing.
            14 -> (owner as androidx.lifecycle.ViewModel).viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                (target as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(value)
            }
        }
    }
}

/** The cargo list's paging: pages of 10. */
@Suppress("FunctionName")
fun PageSettings() = androidx.paging.PagingConfig(pageSize = 10, enablePlaceholders = false)

/** Pages from the sources [factory] makes. */
class PagedStream(config: androidx.paging.PagingConfig, factory: () -> androidx.paging.PagingSource<Int, contractor.data.model.Cargo>) {
    // Each collection of flow starts a new paging run; a null initial key leaves the source to
    // pick its first page.
    val flow: Flow<Any?> = androidx.paging.Pager(config, null, factory).flow
}

/** Makes the paging sources of the contractor's cargo list. */
class RepositoryPagingFactory(
    private val repository: ContractorHolder,
    private val mobile: String,
    private val deviceToken: String,
    private val kind: Int,
) : () -> androidx.paging.PagingSource<Int, contractor.data.model.Cargo> {
    /**
     * A new source on every call, since Paging asks for a fresh one after each invalidation.
     */
    override fun invoke() = CargoPagingSource(repository.apiService, mobile, deviceToken)
}

/** Restarts the cargo pages on each search, for the session's phone and token. */
class SearchTransform(
    completion: Any?,
    private val viewModel: contractor.ui.viewModel.AdaptiveBillsViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, query: Any?) {
        val session = SessionStore.getInstance()
        // Phone and token are read again on every search, so a changed session applies from the
        // next search; missing values become empty strings.
        val factory = RepositoryPagingFactory(viewModel.repository, session.getString("phone").orEmpty(), session.getString("token").orEmpty(), kind)
        // emitAll suspends while the pager flow runs; inside a latest-transform, a new search
        // cancels it.
        collector.emitAll(PagedStream(PageSettings(), factory).flow)
    }
}
