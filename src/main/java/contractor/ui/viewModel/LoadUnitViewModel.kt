package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import unnamed.BaseObject
import unnamed.LiveDataAdapter
import unnamed.LoadUnitDao
import unnamed.RoomCoroutine
import unnamed.RoomSqlStatement
import unnamed.ViewModelScopeHelper

class LoadUnitViewModel(dao: LoadUnitDao) : BaseObject() {
    /**
     * Room re-emits each time load_units changes, so observers always hold the full current table.
     */
    val loadUnits: LiveData<Any?> = RoomSqlStatement.acquire("SELECT * FROM load_units", 0)
        .let { statement ->
            val tables = arrayOf("load_units")
            val call = RoomCoroutine(2, dao, statement)
            LiveDataAdapter.asLiveData(
                ViewModelScopeHelper.createFlow(dao.db, tables, call)
            )
        }
}
