/*
 * Exposes every row of iran_cities as LiveData: Room runs the query, bound with no arguments,
 * through DatabaseQueryCallable for that table, and asLiveData collects it while observers are
 * active.
 */
package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.RoomSQLiteQuery
import unnamed.CityDao
import unnamed.DatabaseQueryCallable
import unnamed.ViewModelScopeHelper

class CityViewModel(dao: CityDao) : ViewModel() {
    val cities: LiveData<Any?> = RoomSQLiteQuery.acquire("SELECT * FROM iran_cities", 0)
        .let { statement ->
            val tables = arrayOf("iran_cities")
            val call = DatabaseQueryCallable(1, dao, statement)
            ViewModelScopeHelper.createFlow(dao.db, tables, call).asLiveData()
        }
}
