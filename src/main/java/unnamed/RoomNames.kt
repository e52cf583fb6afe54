package unnamed

// The names the files give Room's and sqlite's classes.
typealias RoomDatabase = androidx.room.RoomDatabase
typealias RoomOpenHelper = androidx.room.RoomOpenHelper
typealias InvalidationTracker = androidx.room.InvalidationTracker
typealias Migration = androidx.room.migration.Migration
typealias RoomFlows = ViewModelScopeHelper

// The DAOs under their other names.
typealias VehicleDao = ProfileDao
typealias CargoDaoImpl = CargoDao
typealias IranCitiesDaoImpl = CityDao
typealias StateDaoImpl = StateDao
typealias LoadUnitDaoImpl = LoadUnitDao

// The reference tables' repositories are their DAOs.
typealias CityRepository = CityDao
typealias UnitRepository = LoadUnitDao
typealias StatesRepository = StateDao
