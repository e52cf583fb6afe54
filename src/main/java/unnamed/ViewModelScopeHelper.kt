package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Room's query helpers: a flow that runs a query again each time one of its tables changes, and a
 * cursor over a query.
 */
object ViewModelScopeHelper {
    fun <T> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<T>) =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    @JvmStatic
    fun rawQuery(db: RoomDatabase, statement: SupportSQLiteQuery): Cursor = query(db, statement, false, null)
}
