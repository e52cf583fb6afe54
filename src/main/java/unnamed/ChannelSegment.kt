/*
 * Extends kotlinx's internal channel segment. One atomic array holds SEGMENT_SIZE cells, and each
 * cell has an element and a state. When a coroutine waiting in a cell is cancelled, onCancellation
 * marks the cell as interrupted and clears its element. For a sender it reports the element as
 * undelivered, and for a receiver it waits for buffer expansion before calling cleanPrev. The
 * file-level suppressions allow access to kotlinx internals. The state tokens are read by
 * reflection, so reference comparisons match the exact objects kotlinx uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.channels.BUFFERED
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.SEGMENT_SIZE
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal class ChannelSegment(
    id: Long,
    prev: ChannelSegment?,
    @JvmField val channel: BufferedChannel<Any>?,
    pointer: Int,
) : Segment<ChannelSegment>(id, prev, pointer) {
    override val numberOfSlots: Int get() = SEGMENT_SIZE

    // Each slot takes two cells: the element at i * 2 and its state at i * 2 + 1
    @JvmField
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Sender indices are shifted by SEGMENT_SIZE
        val isSender = index >= SEGMENT_SIZE
        // For example, if SEGMENT_SIZE were 32, index 35 is the sender side of cell 3. Its element
        // is at slot 6 and its state at slot 7.
        val i = if (isSender) index - SEGMENT_SIZE else index
        // The element is read before the loop so that it can still be reported as undelivered
        // after setElement clears the cell.
        val element = slots[i * 2]
        while (true) {
            val state = getState(i)
            when {
                // cas-loop tries to install a special token that informs the rendezvous counterpart
                // that the cell was cancelled.
                state is Waiter -> {
                    // The swap only succeeds if the state is still the waiter that was read. If a
                    // concurrent resume changes the state first, the loop reads it again.
                    if (casState(i, state, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElement(i, null)
                        // Only the receiver side waits for buffer expansion. The sender side goes
                        // straight to cleanPrev.
                        finishSlot(i, resumeReceiver = index < SEGMENT_SIZE)
                        if (isSender) {
                            // Only senders report the element, because it never reached a
                            // receiver. An exception thrown by the handler is passed to
                            // handleCoroutineException with the waiter's context and is not
                            // rethrown.
                            val onUndeliveredElement = channel!!.onUndeliveredElement
                            onUndeliveredElement?.callUndeliveredElementCatchingException(element, null)?.let {
                                handleCoroutineException(context, it)
                            }
                        }
                        return
                    }
                }

                // Already interrupted, only the element has to be cleaned
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    // Another path has already marked the cell, so only the element is cleared
                    // here and finishSlot is not called. The index >= SEGMENT_SIZE check is the
                    // same test as isSender.
                    setElement(i, null)
                    if (index >= SEGMENT_SIZE) {
                        val onUndeliveredElement = channel!!.onUndeliveredElement
                        onUndeliveredElement?.callUndeliveredElementCatchingException(element, null)?.let {
                            handleCoroutineException(context, it)
                        }
                    }
                    return
                }

                // The cell is being resumed concurrently; read the state again
                state === RESUMING_BY_EB || state === RESUMING_BY_RCV -> continue

                // The element was already taken or buffered, so there is nothing left to clean.
                state === DONE_RCV || state === BUFFERED -> return

                // BufferedChannel is closed
                state === CHANNEL_CLOSED -> return

                else -> error("unexpected state: $state")
            }
        }
    }

    /**
     * The state of a cell is at the odd slot that follows its element.
     */
    fun getState(index: Int): Any? = slots[index * 2 + 1]

    fun setState(index: Int, value: Any?) {
        slots[index * 2 + 1] = value
    }

    /**
     * compareAndSet compares by reference, which is why the tokens below must be the same objects
     * that kotlinx uses.
     */
    fun casState(index: Int, from: Any?, to: Any?) = slots.compareAndSet(index * 2 + 1, from, to)

    fun setElement(index: Int, value: Any?) {
        slots[index * 2] = value
    }

    fun finishSlot(i: Int, resumeReceiver: Boolean) {
        if (resumeReceiver) {
            // The cell's global index is id * SEGMENT_SIZE + i. For example, cell 5 of segment 2
            // is 2 * SEGMENT_SIZE + 5.
            channel!!.waitExpandBufferCompletion(id * SEGMENT_SIZE + i)
        }
        cleanPrev()
    }
}

/** A cell state of kotlinx's channels, which kotlinx keeps private. */
private fun channelState(name: String): Any =
    Class.forName("kotlinx.coroutines.channels.BufferedChannelKt").getDeclaredField(name).apply { isAccessible = true }.get(null)

/**
 * Each token is looked up once, when this file's class is initialised. A missing field name makes
 * that initialisation throw.
 */
private val INTERRUPTED_SEND = channelState("INTERRUPTED_SEND")
private val INTERRUPTED_RCV = channelState("INTERRUPTED_RCV")
private val RESUMING_BY_EB = channelState("RESUMING_BY_EB")
private val RESUMING_BY_RCV = channelState("RESUMING_BY_RCV")
private val DONE_RCV = channelState("DONE_RCV")
