package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

/**
 * The base of the DAOs' delete and update statements; [kind] tells the statements of one adapter
 * class apart.
 */
abstract class EntityStatementAdapter(database: RoomDatabase, @JvmField val kind: Int) :
    EntityDeletionOrUpdateAdapter<Any>(database)
