/*
 * Room's open-helper delegate for AppDatabase_Impl. createAllTables and dropAllTables both walk
 * the companion's TABLES list, so the schema is written out in one place. onCreate and onOpen pass
 * the database on to the registered callbacks, and onOpen first attaches it to database.
 * onValidateSchema checks only that each listed table exists by name. Each TABLES entry pairs a
 * table name with its column definition, and the cargo table takes its text columns from
 * CargoDao.TEXT_COLUMNS.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import contractor.data.local.AppDatabase_Impl

/**
 * The database's schema at [version]: its tables, created on a new database and by each migration,
 * and the work Room does when the database is created and opened. [kind] is which generated
 * delegate this is; the database has one.
 */
class OpenHelperDelegate(private val database: AppDatabase_Impl, version: Int, private val kind: Int) :
    RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each definition begins with its back-quoted name, giving for example CREATE TABLE IF NOT
        // EXISTS `message` (...). IF NOT EXISTS turns a repeated run on the same database into a
        // no-op instead of an error.
        TABLES.forEach { (_, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS $columns") }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Tables are dropped by the first part of each pair, and IF EXISTS lets this run on a
        // database that lacks some of them.
        TABLES.forEach { (name, _) -> db.execSQL("DROP TABLE IF EXISTS `$name`") }
        // Callbacks hear of the destructive migration only after every listed table has been
        // dropped.
        database.callbacks.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        // Room calls this after createAllTables on a new database. Callbacks run in the order of
        // database.callbacks.
        database.callbacks.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // attach runs before any callback, so each callback's onOpen finds db already attached to
        // database.
        database.attach(db)
        database.callbacks.forEach { it.onOpen(db) }
    }

    /**
     * Empty: no work is done before or after a migration here.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {}

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // A table counts as missing when sqlite_master has no row of type table with that name.
        // The name is bound as a query argument, and use closes each cursor even if moveToFirst
        // throws.
        val missing = TABLES.map { it.first }.filter { name ->
            db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(name))
                .use { !it.moveToFirst() }
        }
        // The schema is valid only when nothing is missing. Otherwise the message lists the
        // missing names: if goods and cargo were absent, it reads "missing tables [goods, cargo]".
        // Columns and their types are never compared, so a table with a changed layout still
        // passes.
        return RoomOpenHelper.ValidationResult(missing.isEmpty(), if (missing.isEmpty()) null else "missing tables $missing")
    }

    /**
     * The list order is also the create and drop order. profile's id is the only AUTOINCREMENT
     * key, and ProfileDao's insert depends on that.
     */
    companion object {
        /** Each table by name, with its columns. */
        @JvmField
        val TABLES = listOf(
            "profile" to "`profile` (`contractorID` TEXT, `contractorGroupID` TEXT, `fName` TEXT, `lName` TEXT, " +
                "`fatherName` TEXT, `melliCode` TEXT, `cityCode` TEXT, `cityName` TEXT, `stateCode` TEXT, " +
                "`stateName` TEXT, `address` TEXT, `mainBoss` TEXT, `bossMobile` TEXT, `coordinator` TEXT, " +
                "`coordinatorMobile` TEXT, `phone` TEXT, `mobile` TEXT, `fax` TEXT, `mail` TEXT, `website` TEXT, " +
                "`mode` INTEGER, `contractNumberJeyOil` TEXT, `contractNumberOilCompany` TEXT, " +
                "`loadingLocationTitle` TEXT, `loadingCityCode` TEXT, `loadingCityName` TEXT, " +
                "`loadingStateCode` TEXT, `loadingStateName` TEXT, `postalCode` TEXT, `naverID` TEXT, `code` TEXT, " +
                "`refCompanyID` TEXT, `token` TEXT, `isSubmitedMobile` TEXT, `isSubmitedPhone` TEXT, " +
                "`isSubmitedAddress` TEXT, `isSubmitedMelliCode` TEXT, `isActive` INTEGER, " +
                "`descriptionContractor` TEXT, `fullName` TEXT, `isManager` TEXT, `groupName` TEXT, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "message" to "`message` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT, `message` TEXT, " +
                "`createdAt` TEXT, `type` INTEGER)",
            "vehicle_capacity" to "`vehicle_capacity` (`id` INTEGER PRIMARY KEY NOT NULL, `type` TEXT NOT NULL, " +
                "`typeEn` TEXT NOT NULL)",
            "cities" to "`cities` (`id` INTEGER PRIMARY KEY NOT NULL, `cityXid` REAL NOT NULL, `cityName` TEXT NOT NULL, " +
                "`taxId` REAL NOT NULL, `taxOstan` REAL NOT NULL, `codeAnbar` TEXT NOT NULL)",
            "states" to "`states` (`id` INTEGER PRIMARY KEY NOT NULL, `state_xid` REAL NOT NULL, `state_name` TEXT)",
            "goods" to "`goods` (`id` INTEGER PRIMARY KEY NOT NULL, `xid` REAL NOT NULL, `goodName` TEXT NOT NULL, " +
                "`insuranceGroup` INTEGER NOT NULL, `haabAnbCode` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)",
            "load_units" to "`load_units` (`id` INTEGER PRIMARY KEY NOT NULL, `x_id` INTEGER NOT NULL, `unit_name` TEXT, " +
                "`description` TEXT)",
            "trailer_types" to "`trailer_types` (`id` INTEGER PRIMARY KEY NOT NULL, `vehicleTypeCode` INTEGER NOT NULL, " +
                "`vehicleTypeName` TEXT NOT NULL, `minWeight` REAL NOT NULL, `maxWeight` INTEGER NOT NULL, " +
                "`speciallyFale` INTEGER NOT NULL)",
            "vehicle_types" to "`vehicle_types` (`id` INTEGER PRIMARY KEY NOT NULL, `vehicleTypeCode` INTEGER NOT NULL, " +
                "`vehicleTypeName` TEXT NOT NULL, `minWeight` REAL NOT NULL, `maxWeight` INTEGER NOT NULL, " +
                "`speciallyFale` INTEGER NOT NULL, `loaderLinkTypeCode` TEXT NOT NULL, `loaderLinkTypeTitle` TEXT NOT NULL, " +
                "`typeCode` INTEGER NOT NULL, `typDesc` TEXT NOT NULL)",
            "cargo" to "`cargo` (`goodStatus` INTEGER, `cargoID` INTEGER PRIMARY KEY NOT NULL, " +
                CargoDao.TEXT_COLUMNS.joinToString("") { "`$it` TEXT, " } +
                "`minimumShippingPrice` INTEGER, `maximumShippingPrice` INTEGER, `unLoadingDateTime` TEXT)",
            "remote_keys" to "`remote_keys` (`id` INTEGER PRIMARY KEY NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER)",
            "vehicle_loader_type" to "`vehicle_loader_type` (`id` INTEGER PRIMARY KEY NOT NULL, `type` TEXT NOT NULL, " +
                "`typeEn` TEXT NOT NULL)",
            "iran_cities" to "`iran_cities` (`id` INTEGER PRIMARY KEY NOT NULL, `city_xid` INTEGER NOT NULL, " +
                "`city_name` TEXT, `tax_id` REAL NOT NULL, `tax_state` INTEGER NOT NULL)",
        )
    }
}
