/*
 * Top-level helpers that keep no mutable state. Guard functions test a condition or an index and
 * throw IllegalArgumentException, IllegalStateException, NullPointerException or
 * IndexOutOfBoundsException. Their message templates are filled by
 * CoroutineLauncher.formatTemplate, and the index checks build their text through badIndexMessage.
 * Coroutine helpers start or create suspend blocks without dispatcher interception, and flow
 * helpers turn buffer settings into a SharedFlowImpl, a SharingConfig or a channel-backed wrapper.
 * The Room helpers build an observable query flow and run a Callable either in place or on the
 * query executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.animation.AnimatorSet
import androidx.room.RoomDatabase
import java.io.EOFException
import java.util.Comparator
import java.util.LinkedHashMap
import java.util.SortedSet
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.withContext
import okio.Buffer

/**
 * A SortedSet without its own comparator counts as natural order, and any other iterable that is
 * not a SortedIterable gives false. Equal ordering is reported only when the two comparators are
 * equal by ==.
 */
fun hasSameOrdering(comparator: Comparator<*>, elements: Iterable<*>): Boolean {
    val comparator2: Comparator<*>?
    if (elements is SortedSet<*>) {
        comparator2 = elements.comparator() ?: naturalOrder<Comparable<Any>>()
    } else {
        if (elements !is SortedIterable<*>) {
            return false
        }
        comparator2 = elements.comparator
    }
    return comparator == comparator2
}

/**
 * Each Symbol is a separate instance, so code can tell these markers apart by reference from each
 * other and from real values.
 */
val NO_DECISION = Symbol("NO_DECISION")

val REMOVED_TASK = Symbol("REMOVED_TASK")

val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")
val NO_OWNER = Symbol("NO_OWNER")
val NO_VALUE = Symbol("NO_VALUE")

/**
 * Wraps the continuation with the ContinuationInterceptor of its context, or returns the
 * continuation itself when the context has none.
 */
fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> =
    intercepted()

/**
 * Works on a copy of at most the first 64 bytes, so the buffer itself is not consumed, and reads
 * at most 16 code points. An empty buffer counts as text, and tab or newline passes because it is
 * whitespace.
 */
fun Buffer.isPrintableText(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = if (size > 64L) 64L else size
        copyTo(prefix, 0L, byteCount)
        var i = 0
        while (i < 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }

            i++
        }
        true
    } catch (_: EOFException) {
        false
    }
}

/**
 * Sizes the map so that expectedSize entries fit under a 0.75 load factor. For example, 12 gives
 * ceil(12 / 0.75) = 16, while sizes below 3 just add one, so 2 gives 3 and 0 gives 1.
 */
fun <K, V> newLinkedHashMapWithExpectedSize(expectedSize: Int): LinkedHashMap<K, V> {
    val capacity: Int
    if (expectedSize < 3) {
        require(expectedSize >= 0) { "expectedSize cannot be negative but was: $expectedSize" }
        capacity = expectedSize + 1
    } else {
        // From 2^30 upward the capacity is Int.MAX_VALUE rather than the computed quotient.
        capacity = if (expectedSize < 1073741824) ceil(expectedSize / 0.75).toInt() else Int.MAX_VALUE
    }
    return LinkedHashMap(capacity)
}

/**
 * Multiplies by one constant, rotates left by 15 bits, then multiplies by a second constant, with
 * Int overflow wrapping silently at each step.
 */
fun smearHash(hashCode: Int): Int {
    return 461845907 * (hashCode * -862048943).rotateLeft(15)
}

fun isNullOrEmpty(c: String?): Boolean {
    return c.isNullOrEmpty()
}

/**
 * Runs block on the current thread with the given receiver and completion, skipping the
 * dispatcher. The result is the block's value if it finished, or COROUTINE_SUSPENDED if it
 * suspended, in which case completion is resumed later.
 */
fun <T, R> runSuspendFunction(
    receiver: T,
    completion: Continuation<R>,
    block: suspend T.() -> R
): Any? {
    return block.startCoroutineUninterceptedOrReturn(receiver, completion)
}

fun createSharedFlow(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow
): SharedFlowImpl<Any?> {

    // Negative sizes are rejected, and so is a non-SUSPEND strategy with no buffer slots, because
    // with zero slots only suspending the emitter is allowed.
    if (replay < 0) {
        throw IllegalArgumentException(
            "replay cannot be negative, but was $replay"
        )
    }
    if (extraBufferCapacity < 0) {
        throw IllegalArgumentException(
            "extraBufferCapacity cannot be negative, but was $extraBufferCapacity"
        )
    }
    if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow !== BufferOverflow.SUSPEND) {
        throw IllegalArgumentException(
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        )
    }
    val bufferCapacity0 = replay + extraBufferCapacity
    // replay + extraBufferCapacity can wrap past Int.MAX_VALUE to a negative sum, as with
    // Int.MAX_VALUE + 1, and that sum is clamped back to Int.MAX_VALUE.
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0

    return SharedFlowImpl<Any?>(replay, bufferCapacity, onBufferOverflow)
}

/**
 * Same checks with no extra buffer, so a non-SUSPEND strategy here needs a replay of at least 1.
 */
fun createSharedFlow(
    replay: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): SharedFlowImpl<Any?> {
    return createSharedFlow(replay, 0, onBufferOverflow)
}

fun flag(): ResultOwner {
    return ResultOwner(false)
}

/**
 * Masking with size - 1 acts as index modulo size only when size is a power of two. With size 8,
 * index 10 lands in slot 2.
 */
fun putArraySlot(array: Array<Any?>, index: Long, value: Any?) {
    array[index.toInt() and array.size - 1] = value
}

fun addOnEndListener(animator: AnimatorSet, onAnimationEndListener: () -> Unit) {
    animator.addListener(AnimationEndListener(onAnimationEndListener, animator, 0))
}

/**
 * A negative index wins over a negative size. A negative size throws instead of returning text,
 * and otherwise the index is reported as above size.
 */
fun badIndexMessage(index: Int, size: Int, desc: String): String =
    when {
        index < 0 -> CoroutineLauncher.formatTemplate("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> CoroutineLauncher.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

/**
 * Throws only when condition is false, and formats the message from value only on that path.
 */
fun checkArgumentWithInt(message: String, value: Int, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(CoroutineLauncher.formatTemplate(message, value))
    }
}

/**
 * entitySize is the condition and entityPosition the value placed into entityFormat.
 */
fun checkArgumentWithLong(entityFormat: String, entitySize: Boolean, entityPosition: Long) {
    if (!entitySize) {
        throw IllegalArgumentException(CoroutineLauncher.formatTemplate(entityFormat, entityPosition))
    }
}

fun checkArgument(p: Boolean) {
    if (!p) {
        throw IllegalArgumentException()
    }
}

/**
 * A null message becomes the text "null" through toString.
 */
fun checkArgumentWithMessage(p: Boolean, message: String?) {
    if (!p) {
        throw IllegalArgumentException(message.toString())
    }
}

fun checkArgumentWithNumbers(
    p: Boolean,
    messageFormat: String,
    messageArg1: Number,
    messageArg2: Number,
    messageArg3: Number
) {
    if (!p) {
        throw IllegalArgumentException(
            CoroutineLauncher.formatTemplate(messageFormat, messageArg1, messageArg2, messageArg3)
        )
    }
}

fun checkArgumentWithObject(
    entityParam: Boolean,
    entityName: String,
    entityIndex: Any?
) {
    if (!entityParam) {
        throw IllegalArgumentException(CoroutineLauncher.formatTemplate(entityName, entityIndex))
    }
}

fun checkArgumentWithTwoObjects(
    condition: Boolean,
    message: String,
    arg1: Any?,
    arg2: Any?
) {
    if (!condition) {
        throw IllegalArgumentException(CoroutineLauncher.formatTemplate(message, arg1, arg2))
    }
}

/**
 * Valid element indexes run from 0 to size - 1, so index 5 with size 5 gets the less-than-size
 * message. A negative index is reported before a negative size throws.
 */
fun checkElementIndex(entityAdapter: Int, entitySet: Int) {
    val badElementIndex = if (entityAdapter < 0 || entityAdapter >= entitySet) {
        if (entityAdapter < 0) {
            CoroutineLauncher.formatTemplate("%s (%s) must not be negative", "index", entityAdapter)
        } else if (entitySet < 0) {
            throw IllegalArgumentException("negative size: $entitySet")
        } else {
            CoroutineLauncher.formatTemplate("%s (%s) must be less than size (%s)", "index", entityAdapter, entitySet)
        }
    } else {
        return
    }
    throw IndexOutOfBoundsException(badElementIndex)
}

fun checkNotNull(
    entity: Any?,
    message: Any?
) {
    if (entity == null) {
        throw NullPointerException(message.toString())
    }
}

/**
 * Only entityKey is tested for null, and entityValue only fills entityFormat.
 */
fun checkNotNullWithFormat(
    entityFormat: String,
    entityKey: Any?,
    entityValue: Any?
) {
    if (entityKey == null) {
        throw NullPointerException(CoroutineLauncher.formatTemplate(entityFormat, entityValue))
    }
}

/**
 * A position may equal size, so with size 3 the values 0 through 3 pass.
 */
fun checkPositionIndex(index: Int, size: Int) {
	if (index < 0 || index > size) {
		throw IndexOutOfBoundsException(badIndexMessage(index, size, "index"))
	}
}

/**
 * Start problems are reported first, then an end outside 0..size, and only then an end below
 * start. For example, start 4, end 2 and size 5 give the end-before-start message.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {

    val message = if (start < 0 || end < start || end > size) {
        if (start >= 0 && start <= size) {
            if (end in 0..size) {
                CoroutineLauncher.formatTemplate(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                )
            } else {
                badIndexMessage(end, size, "end index")
            }
        } else {
            badIndexMessage(start, size, "start index")
        }
    } else {
        return
    }

    throw IndexOutOfBoundsException(message)
}

/**
 * The checkState variants mirror the argument checks but throw IllegalStateException.
 */
fun checkStateWithInt(message: String, programId: Int, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(CoroutineLauncher.formatTemplate(message, programId))
    }
}

fun checkStateWithMessage(condition: Boolean, message: String?) {
    if (!condition) {
        throw IllegalStateException(message.toString())
    }
}

fun checkStateWithObject(
    condition: Boolean,
    template: String,
    o: Any?
) {
    if (!condition) {
        throw IllegalStateException(CoroutineLauncher.formatTemplate(template, o))
    }
}

/**
 * The default buffer is CHANNEL_DEFAULT_CAPACITY minus one, never below 0. A ChannelFlow whose
 * operators can be dropped hands over its capacity, context and overflow strategy together with
 * its upstream. Any other flow keeps the default with SUSPEND and an empty context.
 */
fun <T> Flow<T>.asChannelFlow(): SharingConfig<T> {
    val defaultCapacity = Channel.CHANNEL_DEFAULT_CAPACITY
    var bufferCapacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
    if (this is ChannelFlow<T>) {
        val upstream = dropChannelOperators()
        if (upstream != null) {
            val onBufferOverflow = this.onBufferOverflow
            val capacity = this.capacity
            // OPTIONAL_CHANNEL, BUFFERED and 0 are never taken as a buffer size; they give 0 when
            // overflow is not SUSPEND or capacity is 0, otherwise the default stays.
            if (capacity != Channel.OPTIONAL_CHANNEL && capacity != Channel.BUFFERED && capacity != 0) {
                bufferCapacity = capacity
            } else if (onBufferOverflow !== BufferOverflow.SUSPEND || capacity == 0) {
                bufferCapacity = 0
            }
            return SharingConfig(bufferCapacity, this.context, onBufferOverflow, upstream)
        }
    }
    return SharingConfig(bufferCapacity, EmptyCoroutineContext, BufferOverflow.SUSPEND, this)
}

/**
 * Creates the coroutine without starting it and without interception; nothing runs until the
 * returned continuation is resumed with Unit.
 */
fun <T, R> createCoroutineUnintercepted(
    receiver: T,
    completion: Continuation<R>,
    block: suspend T.() -> R
): Continuation<Unit> {
    return block.createCoroutineUnintercepted(receiver, completion)
}

/**
 * Room's flow runs block outside a transaction and runs it again whenever any of the named tables
 * is invalidated.
 */
fun createObservableFlow(db: RoomDatabase, arrayOfStrings: Array<String>, block: Callable<*>): Flow<Any?> {
    return androidx.room.CoroutinesRoom.createFlow(db, false, arrayOfStrings, block)
}

/**
 * Inside an open transaction on the writable database, block runs on the caller's thread.
 * Otherwise it runs on a dispatcher built over queryExecutor, and exceptions from block reach the
 * caller either way.
 */
suspend fun RoomDatabase.executeInTransaction(block: Callable<*>): Any? {
    if (isOpen && openHelper.writableDatabase.inTransaction()) {
        return block.call()
    } else {
        val transactionDispatcher = coroutineContext[androidx.room.TransactionElement.Key]
        val transactionDispatcher2 = queryExecutor.asCoroutineDispatcher()
        val transactionDispatcher3 = transactionDispatcher2
        return withContext(transactionDispatcher3) { block.call() }
    }
}

fun <T> SharedFlow<T>.toChannelFlowOrSelf(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> = when {
    // && binds tighter than ||, so the flow is returned unwrapped only for capacity 0 or
    // OPTIONAL_CHANNEL with SUSPEND.
    capacity != 0 && capacity != Channel.OPTIONAL_CHANNEL || onBufferOverflow !== BufferOverflow.SUSPEND -> kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    else -> this
}
