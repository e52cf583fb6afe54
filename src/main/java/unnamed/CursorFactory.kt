/*
 * Serves as the cursor factory for SQLite queries. Each call wraps the compiled query in
 * SqlProgramBinder and lets the held SupportSQLiteQuery bind its arguments through it. It then
 * returns a standard SQLiteCursor over that same query.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

internal class CursorFactory(private val listener: SupportSQLiteQuery) :
    (SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery) -> SQLiteCursor {

    override fun invoke(
        database: SQLiteDatabase,
        cursorDriver: SQLiteCursorDriver,
        editTable: String,
        query: SQLiteQuery
    ): SQLiteCursor {
        val bindingProgram = SqlProgramBinder(query)
        listener.bindTo(bindingProgram)
        return SQLiteCursor(cursorDriver, editTable, query)
    }
}
