package unnamed

import androidx.room.RoomDatabase

/**
 * The load_units table, which the app ships and only reads (DatabaseQueryCallable maps its rows).
 */
class LoadUnitDao(@JvmField val database: RoomDatabase) {
    /**
     * Another name for database; both return the same instance.
     */
    val db: RoomDatabase get() = database
}
