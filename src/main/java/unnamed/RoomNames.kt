package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteOpenHelper

// The names the files give Room's and sqlite's classes.
typealias RoomDatabase = androidx.room.RoomDatabase
typealias RoomOpenHelper = androidx.room.RoomOpenHelper
typealias DatabaseConfiguration = androidx.room.DatabaseConfiguration
typealias InvalidationTracker = androidx.room.InvalidationTracker
typealias Migration = androidx.room.migration.Migration
typealias SupportSQLiteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias OpenHelperConfiguration = SupportSQLiteOpenHelper.Configuration
typealias RoomSqlStatement = RoomSQLiteQuery
typealias SqlQuery = RoomSQLiteQuery
typealias RoomFlows = ViewModelScopeHelper
typealias ViewFinder = LiveData<Any?>

// The DAOs under their other names.
typealias UserProfileDao = ProfileDao
typealias VehicleDao = ProfileDao
typealias CargoDaoImpl = CargoDao
typealias IranCitiesDaoImpl = CityDao
typealias StateDaoImpl = StateDao
typealias LoadUnitDaoImpl = LoadUnitDao
typealias LookupDao = StateDao
typealias ReferenceDataDao = LoadUnitDao
typealias RoomCoroutine = DatabaseQueryCallable

// The reference tables' repositories are their DAOs.
typealias CityRepository = CityDao
typealias UnitRepository = LoadUnitDao
typealias StatesRepository = StateDao
