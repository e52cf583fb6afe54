package unnamed

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/**
 * The index of a cursor's column, or an error when the query has no such column.
 */
object LifecycleScopes {
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
