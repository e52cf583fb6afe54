/*
 * Room access to the profile table. saveProfile inserts or replaces through insertionAdapter, and
 * getProfile reads through ProfileQueryCallable. updateProfile and deleteProfile both go through
 * ProfileDeleteUpdateAdapter, in two modes. Every call runs through CoroutinesRoom.execute, with
 * the three writes inside a transaction. COLUMNS fixes the column order of the insert, and bind
 * must pass its values in that same order.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import contractor.data.model.Profile
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The profile table: the signed-in contractor's profile, one row.
 */
class ProfileDao(@JvmField val database: RoomDatabase) {
    internal val insertionAdapter = object : EntityInsertionAdapter<Profile>(database) {
        // The SQL lists the 42 COLUMNS and then id, with one placeholder each. nullif(?, 0) turns
        // an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. A nonzero id such as 5
        // replaces the row whose id is 5.
        override fun createQuery() = "INSERT OR REPLACE INTO `profile` (${COLUMNS.joinToString { "`$it`" }},`id`) " +
            "VALUES (${COLUMNS.joinToString { "?" }},nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement?, entity: Profile) = with(entity) {
            // Values bind in COLUMNS order, with id last as argument 43. A new column must be
            // added at the same position in both lists, or values land in the wrong columns.
            // statement!! throws if Room passes null.
            bindValues(
                statement!!, contractorID, contractorGroupID, fName, lName, fathername, melliCode, cityCode, cityName,
                stateCode, stateName, address, mainBoss, bossMobile, coordinator, coordinatorMobile, phone, mobile, fax,
                mail, website, mode, contractNumberJeyOil, contractNumberOilCompany, loadingLocationTitle,
                loadingCityCode, loadingCityName, loadingStateCode, loadingStateName, postalCode, naverID, code,
                refCompanyID, token, isSubmitedMobile, isSubmitedPhone, isSubmitedAddress, isSubmitedMelliCode,
                isActive, descriptionContractor, fullName, isManager, groupName, id,
            )
        }
    }
    /** The dispatcher the DAO's queries run on. */
    val dispatcher: CoroutineDispatcher get() = database.queryExecutor.asCoroutineDispatcher()

    /**
     * The ints select ProfileDeleteUpdateAdapter's mode: deleteProfile uses the 0 instance and
     * updateProfile the 1 instance.
     */
    private val deletionAdapter = ProfileDeleteUpdateAdapter(database, 0)
    private val updateAdapter = ProfileDeleteUpdateAdapter(database, 1)

    /**
     * Returns the row id from insertAndReturnId. With OR REPLACE, saving a profile whose id is 5
     * removes the old row 5 and returns 5.
     */
    suspend fun saveProfile(profile: Profile): Long =
        CoroutinesRoom.execute(database, true, Callable { insertionAdapter.insertAndReturnId(profile) })

    /**
     * The query takes 0 arguments. The cast to Profile? lets a null result through to the caller.
     */
    suspend fun getProfile(): Profile? = CoroutinesRoom.execute(
        database, false, ProfileQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM profile", 0), 1),
    ) as Profile?

    suspend fun updateProfile(profile: Profile): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handle(profile) })

    /**
     * Runs in a write transaction like the update, and returns the Int that handle gives back.
     */
    suspend fun deleteProfile(profile: Profile): Int =
        CoroutinesRoom.execute(database, true, Callable { deletionAdapter.handle(profile) })

    companion object {
        /** The profile's columns but its id, in the order the statements bind them. */
        val COLUMNS = listOf(
            "contractorID", "contractorGroupID", "fName", "lName", "fatherName", "melliCode", "cityCode", "cityName",
            "stateCode", "stateName", "address", "mainBoss", "bossMobile", "coordinator", "coordinatorMobile", "phone",
            "mobile", "fax", "mail", "website", "mode", "contractNumberJeyOil", "contractNumberOilCompany",
            "loadingLocationTitle", "loadingCityCode", "loadingCityName", "loadingStateCode", "loadingStateName",
            "postalCode", "naverID", "code", "refCompanyID", "token", "isSubmitedMobile", "isSubmitedPhone",
            "isSubmitedAddress", "isSubmitedMelliCode", "isActive", "descriptionContractor", "fullName", "isManager",
            "groupName",
        )
    }
}

/** Binds [values] to the statement's arguments from 1 on, each by its type. */
internal fun bindValues(statement: SupportSQLiteStatement, vararg values: Any?) {
    // Statement arguments are 1-based, hence i + 1. Double is tested before Number so fractional
    // values bind as REAL. Any other Number binds as a long, so an Int mode of 3 binds as 3.
    // Strings and Booleans fall through to bindString via toString, so true binds as "true".
    values.forEachIndexed { i, value ->
        when (value) {
            // A null id reaches nullif as NULL, which also makes SQLite assign a new id.
            null -> statement.bindNull(i + 1)
            is Double -> statement.bindDouble(i + 1, value)
            is Number -> statement.bindLong(i + 1, value.toLong())
            else -> statement.bindString(i + 1, value.toString())
        }
    }
}
