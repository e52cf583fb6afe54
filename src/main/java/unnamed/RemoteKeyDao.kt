package unnamed

import androidx.room.RoomDatabase

/**
 * The remote_keys table: the page keys of the paged cargo list.
 */
class RemoteKeyDao(@JvmField val database: RoomDatabase)
