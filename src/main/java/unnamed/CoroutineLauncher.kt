/*
 * Collects static helpers, callable from Java through the companion, while the enclosing abstract
 * class only declares the five list-comparison callbacks a subclass supplies. The helpers fall
 * into a few groups: coroutine and flow plumbing built on kotlinx.coroutines internals (yielding,
 * switching context, launching, buffering and collecting flows), Volley response and stream
 * handling, colour conversion between 0–255 channels, L* and XYZ using the matrices and white
 * point kept as fields, and small Android and general utilities. The only mutable shared state is
 * useReflection and mainThread; the other fields are constants or sentinel objects. Few methods
 * call each other: the non-suspend runInContext feeds withContextImpl, collectFlowValue goes
 * through bufferFlow, and lstarToArgb reads whitePoint.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.pow

import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.launch
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

abstract class CoroutineLauncher {

  abstract fun getOldListSize(): Int

  abstract fun getNewListSize(): Int

  abstract fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean

  abstract fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean

  abstract fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any?

  companion object {

    /** Launches [block] in [scope], where the caller gives the context and start it leaves out as nulls. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: suspend CoroutineScope.() -> Unit): Job =
      scope.launch(context ?: EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

    // Returns a fresh MutableStateFlow seeded with value; collectors see only the latest value,
    // and assigning a value equal to the current one emits nothing.
    @JvmStatic
    fun createMutableState(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> =
      kotlinx.coroutines.flow.MutableStateFlow(value)

    // distinctUntilChanged drops any element equal, by equals, to the one just before it, so 1, 1,
    // 2, 1 comes out as 1, 2, 1.
    @JvmStatic
    fun adaptStream(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
      flow.distinctUntilChanged()

    // Suspends the caller while block runs in the caller's context merged with context, then
    // returns block's result; runInContext and withDispatcher below behave exactly the same.
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
      kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
      kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
      kotlinx.coroutines.withContext(context, block)

    // Row-major 3×3 matrix in which each inner array is one output row; the middle row sums to 1.0
    // (0.2126 + 0.7152 + 0.0722), so linear inputs of 1, 1, 1 give an output Y of 1.
    @JvmField
    val matrixRgbToXyz: Array<FloatArray> = arrayOf(
      floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
      floatArrayOf(0.2126f, 0.7152f, 0.0722f),
      floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    // Same row-major layout as matrixRgbToXyz.
    @JvmField
    val matrixXyzFromLms: Array<FloatArray> = arrayOf(
      floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
      floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
      floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    @JvmField
    val matrixLmsFromXyz: Array<FloatArray> = arrayOf(
      floatArrayOf(0.401288f, 0.650173f, -0.051461f),
      floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
      floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    // D65 standard referent
    @JvmField
    val whitePoint: FloatArray = floatArrayOf(95.047f, 100f, 108.883f)

    // setLayoutSuppressedCompat clears this for good the first time the pre-Q call throws
    // NoSuchMethodError, so later calls skip the attempt.
    @JvmField
    var useReflection: Boolean = true
    @JvmField
    var mainThread: Thread? = null
    @JvmField
    val unitMarker: SentinelTag = SentinelTag(1)
    // firstMatching uses this as its "nothing found yet" marker; being a distinct object, it can
    // be told apart by identity from any element value, null included.
    @JvmField
    val nullSentinel: Symbol = Symbol("NULL")
    @JvmField
    val uninitializedSentinel: Symbol = Symbol("UNINITIALIZED")
    @JvmField
    val noneSentinel: Symbol = Symbol("NONE")
    @JvmField
    val pendingSentinel: Symbol = Symbol("PENDING")

    // Lets other queued work run first: it throws if the job is cancelled, returns without
    // suspending when the continuation is not a DispatchedContinuation, and otherwise
    // re-dispatches the continuation with Unit as its resume value and reports
    // COROUTINE_SUSPENDED, except in the unconfined cases handled below.
    @JvmStatic
    suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
      val context = continuation.context
      context.ensureActive()
      val intercepted = StateChecks.intercepted(continuation)
      val dispatchedContinuation: DispatchedContinuation<*>? = intercepted as? DispatchedContinuation<*>
      if (dispatchedContinuation == null) {
        return@sc Unit
      }

      val dispatcher = dispatchedContinuation.dispatcher
      // A dispatcher that needs dispatch just gets the continuation queued, so it resumes after
      // the work already waiting there.
      if (dispatcher.isDispatchNeeded(context)) {
        dispatchedContinuation._state = Unit
        dispatchedContinuation.resumeMode = 1
        dispatcher.dispatch(context, dispatchedContinuation)
        return@sc COROUTINE_SUSPENDED
      } else {
        // The call is still made with a YieldContext added, which lets an unconfined dispatcher
        // report through dispatcherWasUnconfined that it did not take the task.
        val flag = YieldContext()
        val yieldContext = context + flag

        dispatchedContinuation._state = Unit
        dispatchedContinuation.resumeMode = 1
        dispatcher.dispatch(yieldContext, dispatchedContinuation)

        if (flag.dispatcherWasUnconfined) {
          val eventLoop = ThreadLocalEventLoop.eventLoop
          // An empty unconfined queue means nothing else is waiting, so the coroutine carries on
          // without suspending.
          if (eventLoop.isUnconfinedQueueEmpty) {
            return@sc Unit
          } else when {
            // When an unconfined loop is already running further up the stack, the continuation
            // joins its queue and resumes when that loop reaches it.
            eventLoop.isUnconfinedLoopActive -> {
              dispatchedContinuation._state = Unit
              dispatchedContinuation.resumeMode = 1
              eventLoop.dispatchUnconfined(dispatchedContinuation)
              return@sc COROUTINE_SUSPENDED
            }
            else -> {
              // Otherwise this call acts as the loop: it marks the event loop in use, resumes the
              // continuation directly, then drains queued unconfined tasks until none remain. The
              // use count is decremented exactly once on every path: after the try on normal
              // completion or a handled failure, or just before rethrowing when the fatal handler
              // itself throws.
              eventLoop.incrementUseCount(true)
              try {
                dispatchedContinuation.run()

                // drain the remaining unconfined tasks
                while (eventLoop.processUnconfinedEvent()) {

                }
              } catch (th: Throwable) {
                try {
                  dispatchedContinuation.handleFatalException(th, null)
                } catch (fatal: Throwable) {
                  eventLoop.decrementUseCount(true)
                  throw fatal
                }
              }
              eventLoop.decrementUseCount(true)
              return@sc Unit
            }
          }
        }
        // Reached when the dispatcher needed no dispatch and is not unconfined; the dispatched
        // continuation resumes later.
        return@sc COROUTINE_SUSPENDED
      }
    }

    // Walks down through ContextThemeWrapper base contexts until a LifecycleOwner is found.
    // Any other context is ignored without error.
    @JvmStatic
    fun addLifecycleObserver(context: Context, observer: LifecycleObserver) {
      when (context) {
        is LifecycleOwner -> context.lifecycle.addObserver(observer)
        is ContextThemeWrapper -> {
          val baseContext = context.baseContext
          addLifecycleObserver(baseContext, observer)
        }
      }
    }

    // The flow stores null as its own sentinel, so its state is never a raw null.
    @JvmStatic
    fun mutableValueFlow(value: Any?): MutableStateFlow<Any?> {
      return kotlinx.coroutines.flow.MutableStateFlow(value)
    }

    @JvmStatic
    fun createHandlerJob(
      handler: (Any?) -> Unit,
      element: Any?,
      context: CoroutineContext
    ): HandlerJobFactory {
      // Passes the three arguments straight through, with a fixed fourth argument of 3.
      return HandlerJobFactory(handler, element, context, 3)
    }

    @JvmStatic
    fun defaultLuminance(): Float {
      // Fixed result: (16 + 50) / 116 ≈ 0.5690, cubed ≈ 0.1842, times 100 ≈ 18.42; shifted is a
      // Double, so the maths runs in double precision before the final Float conversion.
      val lightness = 16.0f
      val shifted = (lightness + 50.0)
      val fy = shifted / 116.0
      return (fy.pow(3.0)).toFloat() * 100f
    }

    // Accepts a capacity >= 0, CONFLATED or BUFFERED, and any other negative throws. CONFLATED is
    // rewritten to capacity 0 with DROP_OLDEST, while BUFFERED passes through unchanged.
    @JvmStatic
    fun bufferFlow(flow: Flow<Any?>, capacity: Int): Flow<Any?> {
      var bufferCapacity = capacity
      var onBufferOverflow = BufferOverflow.SUSPEND
      // For example, capacity -5 throws with a message ending in "but was -5", while 0, 64,
      // BUFFERED and CONFLATED all pass.
      if (bufferCapacity < 0 && bufferCapacity != Channel.BUFFERED && bufferCapacity != Channel.CONFLATED) {
        val message = StringBuilder("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ").append(bufferCapacity)

        throw IllegalArgumentException(message.toString())
      }

      if (bufferCapacity == Channel.CONFLATED) {
        onBufferOverflow = BufferOverflow.DROP_OLDEST
        bufferCapacity = 0
      }

      // A FusibleFlow merges the new buffer settings into itself instead of adding a second
      // channel; any other flow is wrapped in a channel operator. Both get EmptyCoroutineContext,
      // so no context element is added.
      return if (flow is FusibleFlow<Any?>) {
        flow.fuse(EmptyCoroutineContext, bufferCapacity, onBufferOverflow)
      } else {
        ChannelFlowOperatorImpl<Any?>(flow, EmptyCoroutineContext, bufferCapacity, onBufferOverflow)
      }
    }

    @JvmStatic
    fun setLayoutSuppressedCompat(viewGroup: ViewGroup?, suppressed: Boolean) {
      // From API 29 (Q) suppressLayout is public and called directly; below that the same call is
      // tried only while useReflection is true. A null viewGroup makes either branch a no-op.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        viewGroup?.suppressLayout(suppressed)
      } else if (useReflection) {
        try {
          viewGroup?.suppressLayout(suppressed)
        } catch (e: NoSuchMethodError) {
          useReflection = false
        }
      }
    }

    @JvmStatic
    fun callOnUndelivered(onUndel: (Any?) -> Unit, value: Any?, prev: UndeliveredElementException?): UndeliveredElementException? {
      // Returns prev unchanged when the handler succeeds. On failure it returns a new
      // UndeliveredElementException wrapping the throwable if there is no prev or prev already
      // wraps that same throwable; otherwise the throwable is added to prev as suppressed and prev
      // is returned, so repeated failures build up in one exception.
      try {
        onUndel(value)
      } catch (ex: Throwable) {
        return when {
          prev == null || prev.cause === ex -> {
            UndeliveredElementException("Exception in undelivered element handler for $value", ex)
          }
          else -> {
            prev.addSuppressed(ex)
            prev
          }
        }
      }

      return prev
    }

    @JvmStatic
    fun classTag(obj: Any): ClassTagHolder {
      return ClassTagHolder(obj.javaClass.simpleName)
    }

    @JvmStatic
    fun createNotModifiedResponse(
      request: Request<*>,
      processingTimeMs: Long,
      responseHeaders: List<Header>
    ): NetworkResponse {
      // Builds a 304 not-modified response; with no cache entry it has no body and keeps only the
      // given headers.
      val cacheEntry = request.cacheEntry
      if (cacheEntry == null) {
        return NetworkResponse(304, null, true, processingTimeMs, responseHeaders)
      }

      // Header names compare case-insensitively, so a caller's "date" hides a cached "Date".
      val callerHeaders = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
      if (responseHeaders.isNotEmpty()) {
        for (pair in responseHeaders) {
          callerHeaders.add(pair.name)
        }
      }

      // Caller headers come first in the result, and cached headers are appended only when their
      // name is not already present. For example, caller [Date] with cached [Date, ETag] gives
      // [Date from the caller, ETag from the cache].
      val additionalCachedHeaders = ArrayList<Header>(responseHeaders)

      // The full header list wins; the single-value map is read only when that list is null, not
      // when it is empty.
      val headerList = cacheEntry.allResponseHeaders
      if (headerList != null) {
        if (headerList.isNotEmpty()) {
          for (pair in cacheEntry.allResponseHeaders) {
            if (!callerHeaders.contains(pair.name)) {
              additionalCachedHeaders.add(pair)
            }
          }
        }
      } else if (cacheEntry.responseHeaders.isNotEmpty()) {
        for ((key, value) in cacheEntry.responseHeaders) {
          if (!callerHeaders.contains(key)) {
            val pair = Header(key, value)
            additionalCachedHeaders.add(pair)
          }
        }
      }

      // The cached body becomes the response data, with the not-modified flag set to true.
      return NetworkResponse(304, cacheEntry.data, true, processingTimeMs, additionalCachedHeaders)
    }

    @Throws(ExecutionException::class)
    @JvmStatic
    fun getUninterruptibly(future: Future<*>): Any? {
      StateChecks.checkState(future.isDone, "Future was expected to be done: %s", future)
      var interrupted = false

      // get is retried after each InterruptedException so the value is still obtained; the
      // interrupt is remembered, and the thread's flag is set again in finally whether get
      // returned or threw ExecutionException or CancellationException.
      try {
        while (true) {
          try {
            return future.get()
          } catch (e: InterruptedException) {
            interrupted = true
          }
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt()
        }
      }
    }

    @JvmStatic
    fun toBoundsInfo(source: BoundsSource): BoundsInfo {
      return BoundsInfo(source.key, source.index)
    }

    // Turns a background into a GradientDrawable. A GradientDrawable is returned as the same
    // object, a ColorDrawable becomes a new one with its colour, and inset and layer drawables are
    // unwrapped recursively, taking the first layer of a layer or ripple. A state list gives its
    // current drawable only if that is a GradientDrawable. A RippleDrawable outside an inset falls
    // into the LayerDrawable case because it extends LayerDrawable. Anything else throws
    // RuntimeException.
    @JvmStatic
    fun toGradientDrawable(drawable: Drawable): GradientDrawable = when (drawable) {
      is GradientDrawable -> drawable
      is ColorDrawable -> GradientDrawable().apply {
        this.setColor(drawable.color)
      }
      is InsetDrawable -> when (val inner = drawable.drawable) {
        is RippleDrawable -> toGradientDrawable(inner.getDrawable(0))
        null -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        else -> toGradientDrawable(inner)
      }
      is StateListDrawable -> when (drawable.current) {
        is GradientDrawable ->  drawable.current as GradientDrawable
        else -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
      }
      is LayerDrawable -> toGradientDrawable(drawable.getDrawable(0))
      else -> {
        throw RuntimeException("Error reading background... Use a shape or a color in xml!")
      }
    }

    @JvmStatic
    suspend fun firstMatching(source: Flow<Any?>, predicate: FlowPredicate): Any? {

      val found = Ref.ObjectRef<Any?>()
      // found starts at nullSentinel so that, once collection ends, it shows whether anything
      // replaced it.
      found.element = nullSentinel

      val collector = MatchingCollector(predicate, found)

      // Only the AbortFlowException owned by this collector is swallowed, since it marks an early
      // stop of this collection; any other is rethrown so its owner can handle it.
      try {
        source.collect(collector)
      } catch (u: AbortFlowException) {
        if (u.owner !== collector) {
          throw u
        }
      }

      val x = found.element
      // If found is still the sentinel, nothing replaced it and NoSuchElementException is thrown;
      // an empty flow also ends up here.
      if (x === nullSentinel) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
      }
      return x
    }

    @JvmStatic
    fun formatTemplate(template: String?, vararg args: Any?): String {
      // A null template becomes the text "null".
      val text = template.toString()
      @Suppress("UNCHECKED_CAST")
      val values = args as Array<Any?>

      // turn every argument into a string, tolerating failing toString() calls
      for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
          "null"
        } else {
          try {
            arg.toString()
          } catch (e: Exception) {
            // Falls back to the identity form ClassName@hexhash, logs the failure as a warning and
            // puts "<ClassName@hexhash threw ExceptionClass>" in place of the argument, so one
            // broken toString does not abort the whole message.
            val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
            Logger.getLogger("com.google.common.base.Strings")
              .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
            StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name).append(">").toString()
          }
        }
      }

      // start substituting the arguments into the '%s' placeholders
      val builder = StringBuilder(values.size * 16 + text.length)
      // The builder's capacity guesses 16 characters per argument plus the template length;
      // templateStart marks the first unconsumed template character and i counts the arguments
      // used so far.
      var templateStart = 0
      var i = 0

      // Each pass copies the text up to the next "%s", then the next argument, and skips the two
      // placeholder characters. Example: ("a %s b %s c", 1) gives "a 1 b %s c", and leftover
      // placeholders stay as they are.
      while (i < values.size) {
        val placeholderStart = text.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }
        builder.append(text, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
      }

      // Copies the template text that follows the last placeholder used.
      builder.append(text, templateStart, text.length)

      // if we run out of placeholders, append the extra args in square braces
      if (i < values.size) {
        // Example: ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        builder.append(" [")
        builder.append(values[i++])
        while (i < values.size) {
          builder.append(", ")
          builder.append(values[i++])
        }
        builder.append(']')
      }

      return builder.toString()
    }

    @JvmStatic
    fun logHttpResponse(
      durationMs: Long,
      request: Request<*>,
      data: ByteArray?,
      status: Int
    ) {
      // Logs only when Volley debug logging is on or the request took more than 3000 ms; a null
      // body is logged with size "null". The retry policy is cast to DefaultRetryPolicy, so a
      // request with any other policy type throws ClassCastException here.
      if (VolleyLog.DEBUG || durationMs > 3000L) {
        val dataSize: Any = if (data != null) data.size else "null"
        val retryCount = (request.retryPolicy as DefaultRetryPolicy).currentRetryCount
        VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
          request, durationMs, dataSize, status, retryCount)
      }
    }

    @JvmStatic
    fun runInContext(context: CoroutineContext, block: (Any?) -> Any?, async: Continuation<Any?>): Any? {
      // Wraps block in a SafeApiCall, which withContextImpl takes as its two-argument block; the
      // result is either block's result or COROUTINE_SUSPENDED.
      val fixed = SafeApiCall(block, null)
      return withContextImpl(context, fixed, async)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun readStreamToBytes(stream: InputStream, contentLength: Int, byteArrayPool: ByteArrayPool): ByteArray {
      val bytes: ByteArray
      // contentLength only sizes the output's initial buffer; reading always continues to the end
      // of the stream.
      val os = PoolingByteArrayOutputStream(byteArrayPool, contentLength)
      var buffer: ByteArray? = null

      try {
        // A 1024-byte scratch buffer is borrowed from the pool and handed back in finally, and
        // closing the output stream returns its pooled buffer too.
        buffer = byteArrayPool.getBuf(1024)

        while (true) {
          // read returns -1 only at end of stream; a 0-byte read just loops.
          val count = stream.read(buffer)
          if (count == -1) {
            break
          }
          os.write(buffer, 0, count)
        }
        bytes = os.toByteArray()
      } finally {
        // The input is closed on every path, and a failure to close is only logged, so it never
        // replaces the bytes or the original exception.
        try {
          stream.close()
        } catch (ioe: IOException) {
          VolleyLog.v("Error occurred when closing InputStream")
        }

        byteArrayPool.returnBuf(buffer)
        os.close()
      }

      return bytes
    }

    @JvmStatic
    fun asSharedDeferred(source: DeferredSource): SharedDeferredAdapter {
      return SharedDeferredAdapter(source, true)
    }

    @JvmStatic
    fun databaseBuilder(context: Context, klass: Class<*>, name: String?): RoomDatabase.Builder<RoomDatabase> {
      // isNullOrBlank rejects names made only of whitespace as well as null and empty ones.
      if (name.isNullOrBlank()) {
        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
      }
      @Suppress("UNCHECKED_CAST")
      return RoomDatabase.Builder<RoomDatabase>(context, klass as Class<androidx.room.RoomDatabase>, name)
    }

    @JvmStatic
    fun channelToLstar(value: Int): Float {
      // Linearises one 0–255 sRGB channel and scales it to 0–100: a value at or below 0.04045
      // after dividing by 255 uses the linear segment, and anything above uses the 2.4 power
      // curve. Example: 255 gives 1.0 and then 100, and 0 gives 0.
      val y: Float
      val r = value / 255f
      y = when {
        r <= 0.04045f -> r / 12.92f
        else -> ((r + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
      }
      return 100f * y
    }

    @JvmStatic
    fun withContextImpl(context: CoroutineContext, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>): Any? {
      // element is the caller's current context, and fixed becomes the context that block runs in.
      val element = completion.context
      val fixed = when {
        // If context holds any CopyableThreadContextElement, newCoroutineContext merges it with
        // the caller's copy; otherwise a plain + is enough.
        context.fold(false) { result, it -> result || it is CopyableThreadContextElement<*> } -> element.newCoroutineContext(context)
        else -> element + context
      }
      // Throws CancellationException at once if the resulting job is already cancelled, before any
      // branch runs.
      fixed.ensureActive()

      var coroutine: Any?
      when {
        // Same context object, for example when context is EmptyCoroutineContext, since + then
        // returns the left side: block runs at once on this thread inside a scope coroutine.
        fixed === element -> {
          val scope = ScopeCoroutine<Any?>(fixed, completion)
          coroutine = scope.startUndispatchedOrReturn<Any?, Any?>(scope, block as suspend Any?.() -> Any?)
        }
        // Same dispatcher but other elements changed: no thread switch is needed, so block starts
        // undispatched, with the thread-context elements installed around the start and restored
        // afterwards, even if it throws.
        fixed[ContinuationInterceptor] == element[ContinuationInterceptor] -> {
          val scoped = UndispatchedCoroutine<Any?>(fixed, completion)
          val scopeContext = scoped.context
          val oldValue = updateThreadContext(scopeContext, null)
          try {
            coroutine = scoped.startUndispatchedOrReturn<Any?, Any?>(scoped, block as suspend Any?.() -> Any?)
          } finally {
            restoreThreadContext(scopeContext, oldValue)
          }
        }
        else -> {
          // A different interceptor: block is started on the new dispatcher, and the caller
          // normally has to wait.
          val dispatched = DispatchedCoroutine<Any?>(fixed, completion)
          (block as suspend Any?.() -> Any?).startCoroutineCancellable(dispatched, dispatched)
          // getResult decides: when block has not finished the caller suspends; when it already
          // completed, its result is returned or its failure rethrown here.
          coroutine = dispatched.getResult()
        }
      }

      // Either block's result or COROUTINE_SUSPENDED when the caller must wait.
      return coroutine
    }

    @JvmStatic
    fun lstarToArgb(l: Float): Int {
      // Maps an L* value to a grey: below 1 gives black and above 99 gives white. Example: l = 50
      // gives fy = 66/116 ≈ 0.5690 and a cube of ≈ 0.1842, so XYZ ≈ (17.51, 18.42, 20.06) after
      // scaling by whitePoint.
      if (l < 1f) return Color.BLACK
      if (l > 99f) return Color.WHITE

      val fy = (l + 16f) / 116f

      val y = when {
        l > 8f -> fy * fy * fy
        else -> l / 903.2963f
      }

      // fxZ and fzZ always take the same branch and so the same value; y splits on l > 8 instead.
      val fx = fy * fy * fy
      val aboveEpsilon = fx > 0.008856452f

      val fxZ = when {
        aboveEpsilon -> fx
        else -> ((fy * 116f - 16f) / 903.2963f)
      }

      val fzZ = when {
        !aboveEpsilon -> ((fy * 116f - 16f) / 903.2963f)
        else -> fx
      }

      val white = whitePoint
      return ColorUtils.XYZToColor((fxZ * white[0]).toDouble(), (y * white[1]).toDouble(), (fzZ * white[2]).toDouble())
    }

    @JvmStatic
    fun asSafeFlow(fl: Flow<Any?>): Flow<Any?> {
      // A StateFlow passes through unchanged. A SharedFlowWrapper passes through only when it
      // already uses both the default key selector and the default equivalence, compared by
      // identity; every other flow is wrapped in a new SharedFlowWrapper.
      return when (fl) {
        !is StateFlow<*> -> {
          val defaultKeySelector = DefaultKeySelector.DEFAULT
          val defaultAreEquivalent = DefaultAreEquivalent.DEFAULT
          when {
            fl is SharedFlowWrapper -> when {
              (fl.keySelector !== defaultKeySelector) or (fl.areEquivalent !== defaultAreEquivalent) -> SharedFlowWrapper(fl)
              else -> fl
            }
            else -> SharedFlowWrapper(fl)
          }
        }
        else -> fl
      }
    }

    @JvmStatic
    fun createFutureAdapter(future: ListenableFuture<*>, cb: FutureCallbackLike): FutureListenerAdapter {
      // Both fields are set before addListener because a ListenableFuture that is already done
      // runs the listener as soon as it is registered, and the listener must find them.
      val adapter = FutureListenerAdapter()
      adapter.future = future
      adapter.callback = cb
      future.addListener(adapter, IdentityExecutor.INSTANCE)
      return adapter
    }

    @JvmStatic
    fun checkNotNullReturn(result: Any?) {
      if (result == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
    }

    @JvmStatic
    suspend fun collectFlowValue(source: Flow<Any?>, collector: (Any?, Any?) -> Any?) {

      // The action gets collector and a fixed 3; the transform-latest producer runs it for each
      // upstream value and cancels the still-running action when a newer value arrives.
      val action = FlowActionLambda(collector, null, 3)
      val producingFlow = ChannelFlowTransformLatest<Any?, Any?>(action, source, EmptyCoroutineContext,
        Channel.BUFFERED, BufferOverflow.SUSPEND)
      // Capacity 0 with SUSPEND replaces the BUFFERED given to the producer.
      val flow = bufferFlow(producingFlow, 0)
      val sink = NopCollector

      // NopCollector discards whatever is emitted, so only the action's side effects matter; this
      // returns once the source completes and the last action finishes.
      flow.collect(sink)
    }

    // i is a bit mask: bit 1 replaces context with EmptyCoroutineContext, and bit 2 forces
    // CoroutineStart.DEFAULT.
    @JvmStatic
    fun asyncInScope(obj: CoroutineScope, context: CoroutineContext.Element?, startMode: CoroutineStart?, block: (Any?, Any?) -> Any?, i: Int): LaunchedCoroutine {
      // Example: i = 3 gives EmptyCoroutineContext and CoroutineStart.DEFAULT whatever was passed;
      // i = 0 keeps both, and a null startMode then fails at mode!!.
      var mode = startMode
      var elementContext: CoroutineContext? = context
      if (i and 1 != 0) {
        elementContext = EmptyCoroutineContext
      }

      if (i and 2 != 0) {
        mode = CoroutineStart.DEFAULT
      }

      val scopeContext = obj.coroutineContext
      // Merges the scope's context with the element; if the merged context has no interceptor,
      // Dispatchers.Default is added.
      var fixed = scopeContext.newCoroutineContext(elementContext ?: EmptyCoroutineContext)
      val dispatcher = kotlinx.coroutines.Dispatchers.Default
      if (fixed !== dispatcher && fixed[ContinuationInterceptor] == null) {
        fixed = fixed + dispatcher
      }

      val coroutine: LaunchedCoroutine = when (mode) {
        // LAZY creates a LazyLaunchedCoroutine, which is handed block; any other mode creates a
        // LaunchedCoroutine.
        CoroutineStart.LAZY -> LazyLaunchedCoroutine(fixed, block)
        else -> LaunchedCoroutine(fixed, true)
      }

      // start applies the mode: LAZY does not run block yet, DEFAULT schedules it on the
      // dispatcher, and UNDISPATCHED runs it here until its first suspension.
      coroutine.start(mode!!, coroutine, block as suspend LaunchedCoroutine.() -> Unit)
      return coroutine
    }
  }
}
