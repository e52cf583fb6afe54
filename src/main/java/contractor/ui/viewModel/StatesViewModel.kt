package contractor.ui.viewModel

import unnamed.BaseObject
import unnamed.LiveDataAdapter
import unnamed.RoomCoroutine
import unnamed.RoomSqlStatement
import unnamed.StateDao
import unnamed.ViewFinder
import unnamed.ViewModelScopeHelper

class StatesViewModel(dao: StateDao) : BaseObject() {
    /**
     * Room re-emits each time the states table changes, so observers always hold the full table.
     */
    val states: ViewFinder = RoomSqlStatement.acquire("SELECT * FROM states", 0)
        .let { statement ->
            val tables = arrayOf("states")
            val call = RoomCoroutine(3, dao, statement)
            LiveDataAdapter.asLiveData(
                ViewModelScopeHelper.createFlow(dao.db, tables, call)
            )
        }
}
