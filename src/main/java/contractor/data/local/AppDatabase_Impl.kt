/*
 * Concrete Room database. Room calls createOpenHelper to build the SQLite helper around an
 * OpenHelperDelegate, and attach receives the opened database from that delegate. DAOs are created
 * lazily on first access and reused after that. The invalidation tracker watches thirteen tables,
 * and clearAllTables empties the app-written tables in one transaction.
 */
package contractor.data.local

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import androidx.lifecycle.LiveData
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.CargoDao
import unnamed.CityDao
import unnamed.LoadUnitDao
import unnamed.OpenHelperDelegate
import unnamed.OpenHelperDelegate.Companion.TABLES
import unnamed.ProfileDao
import unnamed.RemoteKeyDao
import unnamed.StateDao
import unnamed.ViewModelScopeHelper

class AppDatabase_Impl : AppDatabase() {

    /**
     * Kotlin's lazy is synchronized by default, so each DAO is built once even when two threads
     * ask for it first at the same moment; vehicleDao holds its own ProfileDao, separate from this
     * one.
     */
    private val profileDao = lazy { ProfileDao(this) }
    private val cargoDao = lazy { CargoDao(this) }

    private val cityDao = lazy { CityDao(this) }
    private val vehicleDao = lazy { ProfileDao(this) }
    private val remoteKeyDao = lazy { RemoteKeyDao(this) }



    companion object {
        const val version = 0

        private val REFERENCE_TABLES = setOf("states", "iran_cities", "load_units")
    }

    /** The callbacks the database was built with, which the schema's delegate runs. */
    internal val callbacks: List<Callback> get() = mCallbacks ?: emptyList()

    /** Called by the schema's delegate when the database is opened. */
    internal fun attach(db: SupportSQLiteDatabase) {
        // Stores the opened database for RoomDatabase's own helpers, then sets up invalidation
        // tracking on that same connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun profileDao(): ProfileDao {
        return profileDao.value
    }

    override fun cargoDao(): CargoDao {
        return cargoDao.value
    }

    override fun vehicleDao(): ProfileDao {
        return vehicleDao.value
    }

    override fun remoteKeyDao(): RemoteKeyDao {
        return remoteKeyDao.value
    }

    override fun cityDao(): CityDao {
        return cityDao.value
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // On open, RoomOpenHelper checks the identity hash stored in the database against these
        // hashes and throws IllegalStateException if they differ.
        val openCallback = RoomOpenHelper(
            config,
            OpenHelperDelegate(this, 7, 1),
            "4769ef6113e1d34bb6fc3d7bcf04cc31",
            "9e13085be1a0fefbd3ee512ff5f489ad"
        )
        val sqLiteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(sqLiteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // There are no shadow tables or views; observers of these tables are notified after writes
        // to them.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "profile", "message", "vehicle_capacity", "cities", "states", "goods", "load_units", "trailer_types", "vehicle_types", "cargo", "remote_keys", "vehicle_loader_type","iran_cities")
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Each listed class maps to an empty list, so none of them needs a type converter.
        typeConvertersMap[ProfileDao::class.java] = Collections.emptyList()
        typeConvertersMap[LiveData::class.java] = Collections.emptyList()
        typeConvertersMap[CargoDao::class.java] = Collections.emptyList()
        typeConvertersMap[RemoteKeyDao::class.java] = Collections.emptyList()
        typeConvertersMap[CityDao::class.java] = Collections.emptyList()
        typeConvertersMap[StateDao::class.java] = Collections.emptyList()
        typeConvertersMap[ViewModelScopeHelper::class.java] = Collections.emptyList()
        typeConvertersMap[LoadUnitDao::class.java] = Collections.emptyList()
        return typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList<Migration>()
    }

    /**
     * Empties the tables the app writes; the reference tables it ships (states, iran_cities,
     * load_units) stay.
     */
    override fun clearAllTables() {
        // Room throws IllegalStateException here on the main thread unless the builder allowed
        // main-thread queries.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Each TABLES pair starts with a table name; e.g. cargo gets DELETE FROM `cargo`,
            // while states is skipped.
            TABLES.map { it.first }.filter { it !in REFERENCE_TABLES }.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            // If a DELETE throws, the transaction ends without the success mark and every deletion
            // is rolled back.
            endTransaction()
            // A full checkpoint folds the write-ahead log into the main file; the cursor is closed
            // at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction, so when this call is nested in an outer
            // transaction the vacuum is skipped.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
