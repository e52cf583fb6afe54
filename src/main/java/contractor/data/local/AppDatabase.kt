/*
 * Declares the Room database's DAO accessors, a process-wide instance slot and five
 * DatabaseMigration values; a concrete subclass supplies the DAOs.
 */
package contractor.data.local

import androidx.room.RoomDatabase
import unnamed.CargoDao
import unnamed.CityDao
import unnamed.DatabaseMigration
import unnamed.ProfileDao
import unnamed.RemoteKeyDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao

    abstract fun cargoDao(): CargoDao

    abstract fun cityDao(): CityDao

    abstract fun vehicleDao(): ProfileDao

    abstract fun remoteKeyDao(): RemoteKeyDao

    companion object {
        /**
         * Volatile, so an instance assigned on one thread is visible to other threads; instance()
         * throws NullPointerException while this is still null.
         */
        @JvmField
        @Volatile
        var INSTANCE: AppDatabase? = null

        /** The app's database, once the app has opened it. */
        @JvmStatic
        fun instance(): AppDatabase = INSTANCE!!

        @JvmField
        val MIGRATION_1 = DatabaseMigration(1)

        @JvmField
        val MIGRATION_2 = DatabaseMigration(3)

        @JvmField
        val MIGRATION_3 = DatabaseMigration(2)

        @JvmField
        val MIGRATION_4 = DatabaseMigration(4)

        @JvmField
        val MIGRATION_5 = DatabaseMigration(5)
    }
}
