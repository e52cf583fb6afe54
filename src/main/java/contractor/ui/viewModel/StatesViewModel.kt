/*
 * Exposes every row of states as LiveData: Room runs the query, bound with no arguments, through
 * DatabaseQueryCallable for that table, and asLiveData collects it while observers are active.
 */
package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.RoomSQLiteQuery
import unnamed.DatabaseQueryCallable
import unnamed.StateDao
import unnamed.ViewModelScopeHelper

class StatesViewModel(dao: StateDao) : ViewModel() {
    val states: LiveData<Any?> = RoomSQLiteQuery.acquire("SELECT * FROM states", 0)
        .let { statement ->
            val tables = arrayOf("states")
            val call = DatabaseQueryCallable(3, dao, statement)
            ViewModelScopeHelper.createFlow(dao.db, tables, call).asLiveData()
        }
}
