package contractor.ui.viewModel

import androidx.lifecycle.LiveData
import unnamed.BaseObject
import unnamed.CityDao
import unnamed.LiveDataAdapter
import unnamed.RoomCoroutine
import unnamed.RoomSqlStatement
import unnamed.ViewModelScopeHelper

class CityViewModel(dao: CityDao) : BaseObject() {
    /**
     * Room re-runs the query whenever iran_cities changes and publishes each result as LiveData.
     */
    val cities: LiveData<Any?> = RoomSqlStatement.acquire("SELECT * FROM iran_cities", 0)
        .let { statement ->
            val tables = arrayOf("iran_cities")
            val call = RoomCoroutine(1, dao, statement)
            LiveDataAdapter.asLiveData(
                ViewModelScopeHelper.createFlow(dao.db, tables, call),
            )
        }
}
