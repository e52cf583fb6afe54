/*
 * Folds a paging event stream into one current state and replays that state as a single snapshot.
 * applyEvent must see every event in stream order. Inserts and drops edit a deque of pages and the
 * placeholder counts at both ends, source load states go into pageStore, and mediator load states
 * go into refreshKey. collectUiEvents reads this state without changing it. It returns nothing
 * before the first event, and otherwise one Refresh insert, or one load state update when no pages
 * are held.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.MutableLoadStateCollection
import androidx.paging.PageEvent
import androidx.paging.TransformablePage
import kotlin.collections.ArrayDeque

/**
 * Keeps the pages and load states of a paging event stream so that they
 * can be replayed as a single snapshot.
 */
class PagingEventProcessor {
    var placeholdersBefore = 0
    var placeholdersAfter = 0
    /**
     * Mediator load states from the latest Insert or LoadStateUpdate; may be null.
     */
    var refreshKey: LoadStates? = null
    var hasStarted = false
    /**
     * Pages in display order, held as TransformablePage values typed as Any?.
     */
    val pages = ArrayDeque<Any?>()
    val pageStore = MutableLoadStateCollection()

    fun applyEvent(event: PageEvent<Any>) {
        hasStarted = true
        val d = pageStore
        val c = pages

        when (event) {
            is PageEvent.Insert<Any> -> {
                d.set(event.sourceLoadStates)
                refreshKey = event.mediatorLoadStates
                val placeholdersBefore = event.placeholdersBefore
                val placeholdersAfter = event.placeholdersAfter
                val data = event.pages
                // Ordinals follow the LoadType order REFRESH, PREPEND, APPEND. Refresh replaces
                // every page and both counts, while prepend and append change only their own end.
                when (event.loadType.ordinal) {
                    0 -> {
                        c.clear()
                        this.placeholdersAfter = placeholdersAfter
                        this.placeholdersBefore = placeholdersBefore
                        c.addAll(data)
                    }

                    1 -> {
                        this.placeholdersBefore = placeholdersBefore
                        // reversed iteration, because each insertion is at 0
                        for (i in data.indices.reversed()) {
                            // Prepending [A, B] to [C] adds B, then A, giving [A, B, C].
                            c.addFirst(data[i])
                        }
                    }

                    2 -> {
                        this.placeholdersAfter = placeholdersAfter
                        c.addAll(data)
                    }
                }
            }

            is PageEvent.Drop<Any> -> {
                // Marks that end NotLoading with the end of pagination not reached.
                d.set(event.loadType, LoadState.NotLoading.Incomplete)

                when (event.loadType.ordinal) {
                    1 -> {
                        placeholdersBefore = event.placeholdersRemaining
                        // removeFirst throws when fewer than pageCount pages are held, and
                        // removeLast below does the same.
                        repeat(event.pageCount) {
                            c.removeFirst()
                        }
                    }

                    2 -> {
                        placeholdersAfter = event.placeholdersRemaining
                        repeat(event.pageCount) {
                            c.removeLast()
                        }
                    }

                    else -> throw IllegalArgumentException("Page drop type must be prepend or append")
                }
            }

            is PageEvent.LoadStateUpdate<Any> -> {
                d.set(event.source)
                refreshKey = event.mediator
            }

            else -> Unit
        }
    }

    fun collectUiEvents(): List<PageEvent<Any>> {
        if (!hasStarted) {
            return emptyList()
        }

        val buffer = mutableListOf<PageEvent<Any>>()

        val states = pageStore.snapshot()
        if (pages.isNotEmpty()) {
            buffer += PageEvent.Insert.Refresh(
                pages.toList() as List<TransformablePage<Any>>,
                placeholdersBefore,
                placeholdersAfter,
                states,
                refreshKey
            )
        } else {
            buffer += PageEvent.LoadStateUpdate<Any>(states, refreshKey)
        }

        return buffer
    }
}

/** Paging's events, of any item type. */
