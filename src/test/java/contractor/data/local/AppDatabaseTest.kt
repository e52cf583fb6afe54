/*
 * Tests the Room database that DatabaseFactory builds: the profile's save, read, update and
 * delete, the reference tables the app ships, observed queries that reload when a table changes,
 * clearAllTables, and the migration of an older file. The observed queries come from the state,
 * city and unit view models and are read through awaitList, which runs the main looper until the
 * list has the expected size.
 */
package contractor.data.local

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import contractor.data.model.IranCities
import contractor.data.model.LoadUnit
import contractor.data.model.Profile
import contractor.data.model.State
import contractor.ui.viewModel.CityViewModel
import contractor.ui.viewModel.LoadUnitViewModel
import contractor.ui.viewModel.StatesViewModel
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CityDao
import unnamed.DatabaseFactory
import unnamed.LoadUnitDao
import unnamed.StateDao

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = DatabaseFactory.create(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    @Test
    fun profileIsSavedReadUpdatedAndDeleted() = runBlocking {
        val dao = db.profileDao()
        // saveProfile returns the new row's id, and the row that getProfile reads back must carry
        // the same id.
        val id = dao.saveProfile(Profile(fName = "Ali", phone = "09120000000", mode = 1, isActive = 1, groupName = "g"))
        val saved = dao.getProfile()!!
        assertEquals(id, saved.id)
        assertEquals(Profile(fName = "Ali", phone = "09120000000", mode = 1, isActive = 1, groupName = "g"), saved)

        saved.isActive = 0
        saved.lName = "Rezaei"
        // updateProfile and deleteProfile return the number of rows they changed, which is 1 here.
        assertEquals(1, dao.updateProfile(saved))
        assertEquals(saved, dao.getProfile())
        assertEquals(id, dao.getProfile()!!.id)

        assertEquals(1, dao.deleteProfile(saved))
        assertNull(dao.getProfile())
    }

    @Test
    fun referenceTablesComeWithTheAppAndObservedQueriesFollowChanges() {
        val states = StatesViewModel(StateDao(db)).states
        val cities = CityViewModel(CityDao(db)).cities
        val units = LoadUnitViewModel(LoadUnitDao(db)).loadUnits
        // The shipped data has 31 states and 6 units; index 7 is the eighth row, whose id is 8.
        assertEquals(State(8, 8.0, "تهران"), awaitList(states) { it.size == 31 }[7])
        assertEquals(IranCities(8, 8, "تهران", 8.0, 8), awaitList(cities) { it.size == 31 }[7])
        assertEquals(LoadUnit(1, 1, "تن", "وزن به تن"), awaitList(units) { it.size == 6 }[0])

        // The raw insert goes around the DAOs and runs on another thread inside a transaction.
        // When the transaction ends, Room checks which tables changed, so the observed states
        // query reloads with 32 rows.
        thread {
            db.runInTransaction {
                db.openHelper.writableDatabase.execSQL("INSERT INTO states (id, state_xid, state_name) VALUES (?, ?, ?)", arrayOf(32, 32.0, "new"))
            }
        }.join()
        assertEquals(State(32, 32.0, "new"), awaitList(states) { it.size == 32 }.last())
    }

    @Test
    fun logoutClearsTheAppsTablesButKeepsTheReferenceData() = runBlocking {
        db.profileDao().saveProfile(Profile(fName = "Ali"))
        // Room refuses to run clearAllTables on the main thread, so it runs on a separate thread
        // and the test waits for it with join.
        thread { db.clearAllTables() }.join()
        assertNull(db.profileDao().getProfile())
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM states").use {
            it.moveToFirst()
            assertEquals(31, it.getInt(0))
        }
    }

    @Test
    fun anOlderDatabaseIsMigratedToTheCurrentSchema() = runBlocking {
        // The test's database is closed and its file deleted. A version-2 file with only the fName
        // and id columns then takes its place. create must migrate that file before the save and
        // the read below can succeed.
        db.close()
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase(DatabaseFactory.NAME)
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DatabaseFactory.NAME), null).use {
            it.execSQL("CREATE TABLE `profile` (`fName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.version = 2
        }
        val migrated = DatabaseFactory.create(app)
        try {
            migrated.profileDao().saveProfile(Profile(fName = "Ali"))
            assertEquals("Ali", migrated.profileDao().getProfile()!!.fName)
        } finally {
            migrated.close()
        }
    }

    /** Observes [data] until its list passes [done], running the main looper meanwhile. */
    private fun awaitList(data: LiveData<Any?>, done: (List<*>) -> Boolean): List<*> {
        var last: List<*>? = null
        val observer = androidx.lifecycle.Observer<Any?> { last = it as List<*> }
        data.observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (last?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        data.removeObserver(observer)
        return last!!
    }
}
