/*
 * Exposes every row of load_units as LiveData: Room runs the query, bound with no arguments,
 * through DatabaseQueryCallable tied to that table, and asLiveData collects it while observers are
 * active.
 */
package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.RoomSQLiteQuery
import unnamed.DatabaseQueryCallable
import unnamed.LoadUnitDao
import unnamed.ViewModelScopeHelper

class LoadUnitViewModel(dao: LoadUnitDao) : ViewModel() {
    val loadUnits: LiveData<Any?> = RoomSQLiteQuery.acquire("SELECT * FROM load_units", 0)
        .let { statement ->
            val tables = arrayOf("load_units")
            val call = DatabaseQueryCallable(2, dao, statement)
            ViewModelScopeHelper.createFlow(dao.db, tables, call).asLiveData()
        }
}
