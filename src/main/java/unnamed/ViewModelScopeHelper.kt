package unnamed

import android.database.Cursor
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Room's query helpers: a flow that runs a query again each time one of its tables changes, and a
 * cursor over a query.
 */
object ViewModelScopeHelper {
    /**
     * This scope is cancelled when the model is cleared, and so are its jobs.
     */
    fun scopeOf(model: androidx.lifecycle.ViewModel) = model.viewModelScope

    /**
     * false means the query runs outside a transaction. Any change to one of these tables runs the
     * callable again and emits.
     */
    fun <T> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<T>) =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    /** A stream of events with no replay. */
    fun newEventStream(replay: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        createSharedFlow(if (defaults and 1 != 0) 0 else replay, onBufferOverflow ?: BufferOverflow.SUSPEND)

    /** How [flow] is shared: its buffer and context, taken from its operators. */
    fun configureSharing(flow: Flow<Any?>) = flow.asChannelFlow()

    /** A shared stream with [replay] values replayed. */
    fun newSharedStream(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        createSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** The value a shared stream starts from when it has none. */
    val noValue: Any get() = NO_VALUE

    /**
     * The cursor is not copied and cannot be cancelled. The caller must close it.
     */
    @JvmStatic
    fun rawQuery(db: RoomDatabase, statement: SupportSQLiteQuery): Cursor = query(db, statement, false, null)
}

/** The stored rows' flow as a repository holds it: a value only when the rows change. */
object FlowAdapters {
    /**
     * A value passes only when it is not equal to the one before, so a write that leaves the rows
     * equal emits nothing.
     */
    fun adapt(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
