@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

// The names the files give kotlinx.coroutines', Volley's and other libraries' classes.
typealias tv = kotlinx.coroutines.CoroutineScope
typealias SentinelState = kotlinx.coroutines.internal.Symbol
typealias DispatchingContinuation = kotlinx.coroutines.internal.DispatchedContinuation<*>
typealias FlagHolder = kotlinx.coroutines.YieldContext
typealias LifecycleObserverLike = androidx.lifecycle.LifecycleObserver
typealias LifecycleOwnerLike = androidx.lifecycle.LifecycleOwner
typealias MutableValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
typealias StateSource = kotlinx.coroutines.flow.Flow<Any?>
typealias FlowPredicate = suspend (Any?) -> Boolean
typealias BufferOverflowMode = kotlinx.coroutines.channels.BufferOverflow
typealias FusibleFlowLike = kotlinx.coroutines.flow.internal.FusibleFlow<Any?>
typealias ChannelFlowBuffer = kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl<Any?>
typealias ChannelFlowOperator = kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl<Any?>
typealias ChannelFlow<T> = kotlinx.coroutines.flow.internal.ChannelFlow<T>
typealias FlowFirstOperator = kotlinx.coroutines.flow.SharedFlowImpl<Any?>
typealias HotFlow<T> = kotlinx.coroutines.flow.SharedFlow<T>
typealias ContextElement = kotlin.coroutines.CoroutineContext
typealias UndispatchedContinuation = kotlinx.coroutines.internal.ScopeCoroutine<Any?>
typealias ScopedContinuation = kotlinx.coroutines.UndispatchedCoroutine<Any?>
typealias AtomicResumeState = kotlinx.coroutines.DispatchedCoroutine<Any?>
typealias FailureResult = kotlinx.coroutines.CompletedExceptionally
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias CoroutineScopeLike = kotlinx.coroutines.CoroutineScope
typealias ListenableFutureLike = com.google.common.util.concurrent.ListenableFuture<*>
typealias TransactionElement = androidx.room.TransactionElement
typealias AppDatabase2 = androidx.room.RoomDatabase
typealias DatabaseBuilder = androidx.room.RoomDatabase.Builder<androidx.room.RoomDatabase>
typealias DataBuffer = okio.Buffer
typealias NetworkRequest = com.android.volley.Request<*>
typealias NetworkResponse = com.android.volley.NetworkResponse
typealias HeaderPair = com.android.volley.Header
typealias RetryPolicyImpl = com.android.volley.DefaultRetryPolicy
typealias NetworkLogger = com.android.volley.VolleyLog
typealias ByteArrayPool = com.android.volley.toolbox.ByteArrayPool
typealias PooledByteArrayStream = com.android.volley.toolbox.PoolingByteArrayOutputStream
typealias SharedFlowMarker = kotlinx.coroutines.flow.StateFlow<*>
typealias ChannelProducer = kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest<Any?, Any?>
typealias CollectorScope = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias Repository = suspend (CollectorScope) -> Unit
typealias FlowReceiver = SessionStore
typealias iv = kotlinx.coroutines.ThreadContextElement<*>
typealias tm = kotlinx.coroutines.flow.internal.ChannelFlow<Any>
typealias u70<T> = kotlinx.coroutines.flow.FlowCollector<T>
