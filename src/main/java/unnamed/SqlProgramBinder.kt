/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * each bind, clearBindings and close call unchanged to the delegate.
 */
package unnamed

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

class SqlProgramBinder(
    private val delegate: SQLiteProgram
) : SupportSQLiteProgram {
    /**
     * Indices are passed through as given, and SQLite parameter indices start at 1.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun clearBindings() = delegate.clearBindings()
    override fun close() = delegate.close()
}
