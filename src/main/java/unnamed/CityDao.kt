package unnamed

import androidx.room.RoomDatabase

/**
 * The iran_cities table, which the app ships and only reads (DatabaseQueryCallable maps its rows).
 */
class CityDao(@JvmField val database: RoomDatabase) {
    /**
     * Another name for database, the same RoomDatabase.
     */
    val db: RoomDatabase get() = database
}
