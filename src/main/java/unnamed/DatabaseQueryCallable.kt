/*
 * Runs one of four Room database jobs on call(), chosen by queryType. db and query are typed as
 * Any and are cast to the expected DAO and query type inside each branch. Branch 0 inserts a Cargo
 * array through the DAO's insertion adapter and returns Unit. The read branches pass a
 * RoomSQLiteQuery to ViewModelScopeHelper.rawQuery and turn each cursor row into a model object,
 * returning the list. finalize releases the query afterwards.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery

import androidx.room.util.getColumnIndexOrThrow
import contractor.data.model.Cargo
import contractor.data.model.IranCities
import contractor.data.model.LoadUnit
import contractor.data.model.State

import java.util.concurrent.Callable

// queryType 0 inserts cargo in a transaction, 1 reads cities, 2 reads load units, anything else reads states
class DatabaseQueryCallable(val queryType: Int, private val db: Any, private val query: Any) :
    Callable<Any> {

    /**
     * Nothing is caught here, so a wrong cast, a missing column or a database error reaches the
     * caller.
     */
    override fun call(): Any {
        return when (queryType) {
            0 -> {
                (db as CargoDao)
                val database = db.database

                // db is cast before the transaction starts, so a wrong DAO type fails before
                // anything is opened.
                database.beginTransaction()

                try {
                    // If query is not a Cargo array, the cast throws inside try, so endTransaction
                    // runs without success and nothing is committed.
                    db.insertionAdapter.insert(query as Array<out Cargo>)
                    // Success is marked only after the insert returns, so a failed insert rolls
                    // back the whole batch when endTransaction runs.
                    db.database.setTransactionSuccessful()
                    // Unit is the value of the try expression and therefore of this branch.
                    Unit
                }

                finally { database.endTransaction() }
            }

            1 -> {
                val cursor: Cursor = ViewModelScopeHelper.rawQuery((db as CityDao).database, query as RoomSQLiteQuery)

                try {
                    // Indices are resolved by name once, before the loop. getColumnIndexOrThrow
                    // throws if the result lacks any of the five columns.
                    val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                    val _cursorIndexOfCityXid = getColumnIndexOrThrow(cursor, "city_xid")
                    val _cursorIndexOfCityName = getColumnIndexOrThrow(cursor, "city_name")
                    val _cursorIndexOfTaxId = getColumnIndexOrThrow(cursor, "tax_id")
                    val _cursorIndexOfTaxState = getColumnIndexOrThrow(cursor, "tax_state")
                    // cursor.count only presizes the list; rows are added one at a time as
                    // moveToNext advances.
                    val _result: ArrayList<IranCities?> = ArrayList(cursor.count)
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while (cursor.moveToNext()) {
                        val _tmpCityName: String?
                        val _tmpId: Int
                        val _tmpCityXid: Int
                        val _tmpTaxId: Double
                        val _tmpTaxState: Int
                        _tmpId = cursor.getInt(_cursorIndexOfId)

                        _tmpCityXid = cursor.getInt(_cursorIndexOfCityXid)
                        // Only city_name is checked for NULL. The other four columns use primitive
                        // getters, so a NULL there never comes back as null.
                        if (cursor.isNull(_cursorIndexOfCityName)) {
                            _tmpCityName = null
                        } else {
                            _tmpCityName = cursor.getString(_cursorIndexOfCityName)
                        }
                        _tmpTaxId = cursor.getDouble(_cursorIndexOfTaxId)

                        _tmpTaxState = cursor.getInt(_cursorIndexOfTaxState)
                        _result.add(IranCities(_tmpId, _tmpCityXid, _tmpCityName, _tmpTaxId, _tmpTaxState))
                    }
                    // The list is the value of try, and the finally closes the cursor whether the
                    // loop completes or throws.
                    _result
                } finally { cursor.close() }
            }

            2 -> {
                val cursor: Cursor = ViewModelScopeHelper.rawQuery((db as LoadUnitDao).database, query as RoomSQLiteQuery)

                try {
                    // Unlike the city branch, id is read here with getLong.
                    val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                    val _cursorIndexOfXId = getColumnIndexOrThrow(cursor, "x_id")
                    val _cursorIndexOfUnitName = getColumnIndexOrThrow(cursor, "unit_name")
                    val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description")
                    val _result: ArrayList<LoadUnit?> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val _tmpUnitName: String?
                        val _tmpDescription: String?
                        val _tmpId: Long
                        val _tmpXId: Int
                        _tmpId = cursor.getLong(_cursorIndexOfId)
                        _tmpXId = cursor.getInt(_cursorIndexOfXId)
                        if (cursor.isNull(_cursorIndexOfUnitName)) {
                            _tmpUnitName = null
                        } else {
                            _tmpUnitName = cursor.getString(_cursorIndexOfUnitName)
                        }
                        // Both text columns are null-checked separately; the numeric ones are not.
                        if (cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                        }
                        _result.add(LoadUnit(_tmpId, _tmpXId, _tmpUnitName, _tmpDescription))
                    }
                    _result
                } finally { cursor.close() }
            }

            else -> {
                val cursor: Cursor = ViewModelScopeHelper.rawQuery((db as StateDao).database, query as RoomSQLiteQuery)

                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                    val _cursorIndexOfStateXid = getColumnIndexOrThrow(cursor, "state_xid")
                    val _cursorIndexOfStateName = getColumnIndexOrThrow(cursor, "state_name")
                    val _result: ArrayList<State?> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val _tmpStateName: String?
                        val _tmpId: Long
                        // state_xid is read as a Double, while the id is a Long.
                        val _tmpStateXid: Double
                        _tmpId = cursor.getLong(_cursorIndexOfId)
                        _tmpStateXid = cursor.getDouble(_cursorIndexOfStateXid)
                        if (cursor.isNull(_cursorIndexOfStateName)) {
                            _tmpStateName = null
                        } else {
                            _tmpStateName = cursor.getString(_cursorIndexOfStateName)
                        }
                        _result.add(State(_tmpId, _tmpStateXid, _tmpStateName))
                    }
                    _result
                } finally { cursor.close() }
            }
        }
    }

    /**
     * The garbage collector calls this when it finalizes the object, not when call() returns.
     * Types 1, 2 and 3 release their RoomSQLiteQuery; type 0 holds a Cargo array, so nothing is
     * released for it.
     */
    fun finalize() {
        when (queryType) {
            1 -> (query as RoomSQLiteQuery).release()

            2 -> (query as RoomSQLiteQuery).release()

            3 -> (query as RoomSQLiteQuery).release()
        }
    }
}
