@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.paging.ViewportHint
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// Stand-ins for library pieces that the decompiled code names and that no served package holds in
// that form (merged by the optimiser, or private to their library). Each does what its callers
// in the decompiled code expect, with just the members they use.

/** A marker value, told apart by its [kind]. */
class SentinelTag(val kind: Int)

/** The handler of an undelivered element, bound to its element and context. */
class HandlerJobFactory(
    private val handler: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        val failure = CoroutineLauncher.callOnUndelivered(handler, element, null)
        if (failure != null) handleCoroutineException(context, failure as Throwable)
    }
}

/** A class's simple name, as a tag. */
class ClassTagHolder(val name: String)

/** Where a bound comes from: a key and an index. */
class BoundsSource(val key: Any?, val index: Int)

/** A bound: a key and an index. */
class BoundsInfo(val key: Any?, val index: Int)

/** Collects until [predicate] accepts a value, which it keeps in [found], then aborts the flow. */
class MatchingCollector(private val predicate: FlowPredicate, private val found: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            found.element = value
            throw AbortFlowException(this)
        }
    }
}

/** A suspending block of one argument run as a block with a receiver. */
class SafeApiCall(private val block: (Any?) -> Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = block(continuation)
}

/** A deferred value's source. */
class DeferredSource(val value: Any?) {
    /** Takes the signal a collector hands on; the value stays as it was. */
    fun consume(signal: Unit) = Unit
}

/** A deferred value shared between its awaiters. */
class SharedDeferredAdapter(val source: DeferredSource, val shared: Boolean)

/** Whether a result is owned. */
class ResultOwner(var owned: Boolean) {
    /** The tag it is held under. */
    @Volatile
    @JvmField
    var tag: Any? = null

    /** Lets go of the result held under [tag]. */
    fun release(tag: Any?) {
        if (this.tag === tag) owned = false
    }

    companion object {
        val tagUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<ResultOwner, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(ResultOwner::class.java, Any::class.java, "tag")
    }
}

/** Runs [onEnd] when [animator] ends. */
class AnimationEndListener(private val onEnd: () -> Unit, private val animator: Animator, private val kind: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}

/** An iterable in the order of its [comparator]. */
interface SortedIterable<T> : Iterable<T> {
    val comparator: Comparator<*>
}

/** How a flow is shared: its buffer, context, overflow and upstream. */
class SharingConfig<T>(
    val extraBufferCapacity: Int,
    val context: CoroutineContext,
    val onBufferOverflow: BufferOverflow,
    val upstream: Flow<T>,
)

/** The action collectLatest runs on each value, [collector] being a suspending (value) block. */
class FlowActionLambda(private val collector: (Any?, Any?) -> Any?, completion: Any?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Any?>, value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collector(value, it) }
    }
}

/** A coroutine that runs a block for its effects. */
open class LaunchedCoroutine(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** A [LaunchedCoroutine] that starts its block when it is first started. */
class LazyLaunchedCoroutine(context: CoroutineContext, private val block: Any) : LaunchedCoroutine(context, false) {
    @Suppress("UNCHECKED_CAST")
    override fun onStart() = (block as suspend CoroutineScope.() -> Unit).startCoroutineCancellable(this, this)
}

/** Hears a future's outcome. */
interface FutureCallbackLike {
    fun onSuccess(result: Any?)

    fun onFailure(throwable: Throwable)
}

/** Hands a finished future's outcome to its callback. */
class FutureListenerAdapter : Runnable {
    var future: ListenableFuture<*>? = null
    var callback: FutureCallbackLike? = null

    override fun run() {
        val value = try {
            CoroutineLauncher.getUninterruptibly(future!!)
        } catch (e: java.util.concurrent.ExecutionException) {
            return callback!!.onFailure(e.cause ?: e)
        } catch (e: RuntimeException) {
            return callback!!.onFailure(e)
        }
        callback!!.onSuccess(value)
    }
}

/** Runs each task on the calling thread. */
enum class IdentityExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

/** The default key of a distinct flow: the value itself. */
object DefaultKeySelector {
    val DEFAULT: (Any?) -> Any? = { it }
}

/** The default equivalence of a distinct flow: equality. */
object DefaultAreEquivalent {
    val DEFAULT: (Any?, Any?) -> Boolean = { old, new -> old == new }
}

/** A flow that passes on a value only when its key differs from the last one's. */
class SharedFlowWrapper(
    private val upstream: Flow<Any?>,
    val keySelector: (Any?) -> Any? = DefaultKeySelector.DEFAULT,
    val areEquivalent: (Any?, Any?) -> Boolean = DefaultAreEquivalent.DEFAULT,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = NO_VALUE
        upstream.collect { value ->
            val key = keySelector(value)
            if (previous === NO_VALUE || !areEquivalent(previous, key)) {
                previous = key
                collector.emit(value)
            }
        }
    }
}

/** A navigation deep link's argument names: in its path, its query parameters and its fragment. */
class DeepLinkMatcher(
    val pathArgs: List<String>,
    val queryParams: Lazy<Map<String, QueryParam>>,
    val fragmentArgs: Lazy<List<String>>,
)

/** One query parameter of a deep link, with the argument names it carries. */
class QueryParam(val argumentNames: List<String>)

/** A back-stack action on [entry] of [host], told apart by its [kind]. */
class StackEntryAction(val kind: Int, val host: androidx.navigation.NavController, val entry: androidx.navigation.NavBackStackEntry)

/** What holds a job that is cancelled with it. */
class JobHolder(val job: kotlinx.coroutines.Job)

/** A future completed by a job: done with it, cancelled with it, or failed with its cause. */
class JobFuture(val future: androidx.concurrent.futures.ResolvableFuture<Any?>)

/** A handle released when its owner completes. */
fun interface CompletionHandle {
    fun release()
}

/** What owns a broadcast receiver: its state, and the handler that its broadcasts reach. */
class ReceiverOwner(val state: Int, val resultHandler: ReceiverResultHandler)

fun interface ReceiverResultHandler {
    fun handle(received: Boolean, handled: Boolean)
}

/** Takes the intents that a receiver hands on. */
fun interface SmsCallback {
    fun handleIntent(intent: android.content.Intent)
}

/** A serial executor's task: runs its command, then has the executor start the next one. */
class QueuedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        val owner = (if (first is SerialExecutor) first else second) as SerialExecutor
        try {
            ((if (first is SerialExecutor) second else first) as Runnable?)?.run()
        } finally {
            owner.scheduleNext()
        }
    }
}

/** Hands each value on to [downstream], marking [started] once one came. */
class FlowCollectorLambda(private val started: Ref.BooleanRef, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        started.element = true
        downstream.emit(value)
    }
}

/** An action run with one argument, suspending until it is done. */
fun interface SuspendAction {
    suspend fun perform(argument: Any?)
}

/** Something that hands out its key. */
abstract class KeyHolder {
    abstract fun value(): Any
}

/** Something that hands out its key. */
abstract class KeyedBase {
    abstract fun keyValue(): Any
}

/** A job that runs, cancelled through a RunnerCancellationException. */
fun interface Runner {
    fun run()
}

/** The base a string helper class extends. */
abstract class StringBase

/** The settings a flow is built from; [default] is a block that emits nothing. */
object FlowSettings {
    val default: suspend (FlowCollector<Any?>) -> Unit = {}
}

/** Whose suspending call an OwnerContinuation resumes. */
interface OwnerScope {
    fun suspendCall(argument: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** Whose suspending call a CallContinuation resumes. */
interface CallOwner {
    fun execute(argument: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** The source a CallContinuation keeps between its steps. */
interface CallSource

/** The billing helpers a BillingStateListener is given. */
interface BillingUtilsProvider

/** Takes values while [predicate] accepts them, then aborts the flow. */
class FunctionCollector(private val predicate: FlowPredicate, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) downstream.emit(value) else throw AbortFlowException(this)
    }
}

/** A value's mapping, as a MappingCollector applies it. */
typealias ValueMapper = suspend (Any?) -> Any?

/** Hands each value on mapped by [mapper]. */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val mapper: ValueMapper) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(mapper(value))
}

/** A lock's waiting request, under its [tag]. */
interface ResultRequest {
    val tag: Any?
}

/** Where a ProgressNotifyLambda copies the current progress. */
interface ProgressSource {
    val progressHolder: java.util.concurrent.atomic.AtomicReference<Any?>
    val progress: Any?
}

/** A job that is cancelled after [delayMillis] once nothing is pending any more. */
interface CleanupScheduler {
    val delayMillis: Long
    val state: CleanupState
    var job: kotlinx.coroutines.Job?
}

/** How many things are pending. */
interface CleanupState {
    val pendingCount: Int
}

/** The network constraint's tracker, whose state a NetworkStateCallback refreshes. */
interface NetworkStateProvider {
    val connectivityManager: android.net.ConnectivityManager
    fun setState(state: androidx.work.impl.constraints.NetworkState)
}

/** The network constraint's tag, and the active network's state read from the connectivity manager. */
object NetworkStateTracking {
    val TAG: String = androidx.work.Logger.tagWithPrefix("NetworkStateTracker")

    fun activeNetworkState(manager: android.net.ConnectivityManager): androidx.work.impl.constraints.NetworkState {
        val info = manager.activeNetworkInfo
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // A SecurityException from these calls propagates in this stub, while WorkManager's
        // tracker catches it and reads the network as not validated.
        val validated = capabilities?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        // With no active network info, not-roaming comes out true here, while WorkManager's
        // tracker gives false.
        return androidx.work.impl.constraints.NetworkState(
            info?.isConnected == true, validated, manager.isActiveNetworkMetered, info?.isRoaming != true,
        )
    }
}

/** A while-subscribed sharing's delays (kotlinx keeps its class private): before stopping, and before resetting the replay. */
interface CollectorConfig {
    val startDelay: Long
    val stopDelay: Long
}

/** A view's pooling-container listeners (customview-poolingcontainer keeps its holder class private). */
class ListenerHolder {
    val listeners = ArrayList<androidx.customview.poolingcontainer.PoolingContainerListener>()
}

/** Tells a pooling-container listener that its view is released. */
fun checkListener(listener: androidx.customview.poolingcontainer.PoolingContainerListener) = listener.onRelease()

/** A running transition that an animator's end ends (the transition libraries keep this private). */
interface TransitionAnimation {
    fun end()
}

/** An animated drawable with its animation callbacks (the drawable libraries keep the list private). */
abstract class AnimatedDrawable : android.graphics.drawable.Drawable() {
    val callbacks = ArrayList<androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback>()
}

/** A spinner's ring state between repeats (kept private by the progress drawables). */
interface SpinnerDrawable {
    var alternate: Boolean
    var rotationOffset: Float
    var resetPending: Boolean
}

/** The advertising-id service's interface, as its binder stub implements it (AppMetrica's identifiers module is not served). */
interface IdentifierInterface : com.yandex.metrica.identifiers.impl.c

/** The advertising-id service reached through another process's [binder]. */
class AdvIdServiceProxy : com.yandex.metrica.identifiers.impl.c {
    lateinit var binder: android.os.IBinder

    override fun asBinder(): android.os.IBinder = binder
}

/** The app-set id's scope, as AppMetrica reports it. */
enum class AppSetIdScope { APP, DEVELOPER, UNKNOWN }

/** Who is told the app-set id, or why there is none. */
interface AppSetIdCallback {
    fun onSuccess(id: String?, scope: AppSetIdScope)
    fun onFailure(error: Throwable?)
}

/** The app-set id requests still pending, under their lock. */
interface AppSetIdRegistry {
    val lock: Any
    val pending: MutableSet<Any>
}

/** A drawable's tint: its list and mode, and which of them are set (appcompat keeps its class package-private). */
class TintData {
    @JvmField var tintList: Any? = null
    @JvmField var tintMode: Any? = null
    @JvmField var hasTintList = false
    @JvmField var hasTintMode = false
}

/** An HTTP/1 response body's stream: its connection, and the exchange's end (okhttp keeps its codec's sources private). */
interface StreamOwner : okio.Source {
    val connection: okhttp3.internal.connection.RealConnection
    fun complete()
}

/** A response body read from [stream], with whether it is closed and the body's end. */
abstract class ResponseBodySource(private val stream: StreamOwner) : okio.ForwardingSource(stream) {
    var closed = false

    fun complete() = stream.complete()
}

/** Whose page index a PagerLambda pushes into its state (an unidentified paging owner). */
interface PageIndexHolder {
    val stateHolder: PageIndexState
    val pageIndex: Int
}

/** Takes a page index. */
fun interface PageIndexState {
    fun update(index: Int)
}

/** Who holds a paged list's item callback (paging keeps the differ's callback private). */
interface DiffCallbackHolder {
    val callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>
}

/** Compares two placeholder-padded lists' items through [callback] (paging keeps its callback private). */
class DiffTask(
    private val oldList: androidx.paging.PlaceholderPaddedList<Any>,
    private val newList: androidx.paging.PlaceholderPaddedList<Any>,
    private val callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>,
    private val oldSize: Int,
    private val newSize: Int,
) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun getOldListSize() = oldSize
    override fun getNewListSize() = newSize

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
        callback.areItemsTheSame(oldList.getItem(oldPosition), newList.getItem(newPosition))

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
        callback.areContentsTheSame(oldList.getItem(oldPosition), newList.getItem(newPosition))

    override fun getChangePayload(oldPosition: Int, newPosition: Int) =
        callback.getChangePayload(oldList.getItem(oldPosition), newList.getItem(newPosition))
}

/** A page fetcher snapshot's parts that paging keeps private: its state holder and hint handler. */
interface Pager {
    val stateHolder: PagerStateHolder
    val hintHandler: androidx.paging.HintHandler
    val state: PagerState

    /** The snapshot's page events. */
    val source: kotlinx.coroutines.channels.ReceiveChannel<Any?>

    /** Loads in the [type] direction for each generation [generations] gives. */
    suspend fun load(generations: Flow<Int>, type: androidx.paging.LoadType)
}

/** The snapshot's load generations under their lock. */
interface PagerState {
    val mutex: kotlinx.coroutines.sync.Mutex
    val loadState: PagerGenerations
}

/** The append generation in use and the channel its next ones come through. */
interface PagerGenerations {
    val appendGenerationId: Int
    val appendSignals: kotlinx.coroutines.channels.Channel<Int>
}

/** Sends the append generation in use first, so a new collector starts from it. */
class AppendStartAction(private val loadState: PagerGenerations, completion: Any?) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) = loadState.appendSignals.send(loadState.appendGenerationId)
}

/** [flow], with [action] run before its first value. */
@Suppress("FunctionName")
fun <T> StartedFlow(action: suspend (FlowCollector<T>) -> Unit, flow: Flow<T>): Flow<T> =
    kotlinx.coroutines.flow.flow { action(this); emitAll(flow) }

/** The channel's values as a flow that consumes it. */
fun <T> channelAsFlow(channel: kotlinx.coroutines.channels.ReceiveChannel<T>): Flow<T> =
    channel.consumeAsFlow()

/** The snapshot's state under its lock. */
interface PagerStateHolder {
    val mutex: kotlinx.coroutines.sync.Mutex
    val state: PagerSnapshotState
}

/** The snapshot's source load states. */
interface PagerSnapshotState {
    val sourceLoadStates: androidx.paging.MutableLoadStateCollection
}

/** The page fetcher snapshot, as the decompiled paging pieces reach it. */
typealias PageFetcherSnapshot = Pager

/** What a paged list's UI asks of its fetcher: a retry, or a viewport hint. */
interface CancelHandle {
    fun onRetry()
    fun onHint(hint: ViewportHint)
}

/** The base of AppMetrica's log formatters: a message's prefix and its formatting. */
abstract class LogFormatter {
    abstract fun getPrefix(): String
    abstract fun formatMessage(format: String, args: Array<Any?>): String
}
