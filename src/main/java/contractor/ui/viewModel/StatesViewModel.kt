package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import unnamed.BaseObject
import unnamed.LiveDataAdapter
import unnamed.RoomCoroutine
import unnamed.RoomSqlStatement
import unnamed.StateDao
import unnamed.ViewModelScopeHelper

class StatesViewModel(dao: StateDao) : BaseObject() {
    /**
     * Room re-emits each time the states table changes, so observers always hold the full table.
     */
    val states: LiveData<Any?> = RoomSqlStatement.acquire("SELECT * FROM states", 0)
        .let { statement ->
            val tables = arrayOf("states")
            val call = RoomCoroutine(3, dao, statement)
            LiveDataAdapter.asLiveData(
                ViewModelScopeHelper.createFlow(dao.db, tables, call)
            )
        }
}
