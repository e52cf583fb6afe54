package unnamed

import androidx.room.RoomDatabase

/**
 * The states table, which the app ships and only reads (DatabaseQueryCallable maps its rows).
 */
class StateDao(@JvmField val database: RoomDatabase) {
    /**
     * This is the same object as [database], under a second name.
     */
    val db: RoomDatabase get() = database
}
