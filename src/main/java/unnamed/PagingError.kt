/*
 * A paging load state that carries the failure that stopped a load and is never marked as end of
 * pagination.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.paging.LoadState

/**
 * State for an error during paging.
 */
class PagingError(val error: Throwable) : LoadState(endOfPaginationReached = false) {

    /**
     * Two states are equal only when their errors are equal, and Throwable compares by identity
     * unless it overrides equals; hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is PagingError &&
            endOfPaginationReached == other.endOfPaginationReached &&
            error == other.error

    override fun hashCode(): Int = endOfPaginationReached.hashCode() + error.hashCode()

    override fun toString(): String =
        "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
}
