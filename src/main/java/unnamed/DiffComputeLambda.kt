/*
 * Runs DiffUtil over two placeholder-padded paging lists and wraps the diff with a flag saying
 * whether any old item survives into the new list. Calling the object with a scope does all the
 * work, and that scope is not used: the callback is read once from the holder and passed, with
 * both lists and their sizes, to a DiffTask. The whole diff is computed synchronously on the
 * calling thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.paging.PlaceholderPaddedDiffResult
import androidx.paging.PlaceholderPaddedList
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Computes the diff and reports whether any old position still maps to a new one, meaning
 * oldToNewPosition is not -1. An empty old list gives false. Both lists must be PlaceholderPaddedList<Any>.
 */
class DiffComputeLambda(val oldList: PlaceholderPaddedList<Any>, val newList: PlaceholderPaddedList<Any>, val diffCallback: DiffCallbackHolder) {
  suspend operator fun invoke(scope: CoroutineScope): PlaceholderPaddedDiffResult {
    val callback = diffCallback.callback
    val oldSized = oldList as PlaceholderPaddedList<Any>
    val oldSize = oldSized.size
    val newSize = (newList as PlaceholderPaddedList<Any>).size
    val result = DiffUtil.calculateDiff(DiffTask(oldList, newList, callback, oldSize, newSize))

    var movesFound = false
    val progression = 0 until oldSized.size
    // IntRange is not a Collection, so the first branch does the scan, which stops at the first
    // old position that maps somewhere. Example: an old size of 3 mapping to -1, -1, 2 sets the
    // flag at i = 2.
    when (progression) {
      !is Collection<*> -> for (i in progression) {
        val newPosition = result.convertOldPositionToNew(i)
        if (newPosition != -1) {
          movesFound = true
          break
        }
      }
      else -> {
        if (progression.isEmpty()) movesFound = false
        else for (i in progression) {
          val newPosition = result.convertOldPositionToNew(i)
          if (newPosition != -1) {
            movesFound = true
            break
          }
        }
      }
    }

    return PlaceholderPaddedDiffResult(result, movesFound)
  }
}
