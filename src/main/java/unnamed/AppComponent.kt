/*
 * Holds the app's providers, each a ServiceProvider built from this component and an id. Those
 * wrapped in DoubleCheck.provider build their object on the first get and return that same object
 * afterwards. The rest build a new object on each get.
 */
package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app's object graph: what ServiceProvider builds, each by its id, the singletons once.
 */
class AppComponent(context: Context) : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** What Hilt's fragment code asks the app: the fix of Fragment.getContext stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Keeps the application context, so the component holds no activity alive.
     */
    val contextModule = ContextModule(context.applicationContext)

    val appDatabaseProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 0))
    val remoteKeyDaoProvider: Provider<Any> = ServiceProvider(this, 1)
    val apiServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 2))
    val retrofitProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 3))
    val okHttpClientProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(this, 4))
    val cityRepositoryProvider: Provider<Any> = ServiceProvider(this, 5)
    val cargoDaoProvider: Provider<Any> = ServiceProvider(this, 6)
    val profileDaoProvider: Provider<Any> = ServiceProvider(this, 7)
    val vehicleDaoProvider: Provider<Any> = ServiceProvider(this, 8)
    /**
     * Each get builds a new DAO over the single database instance that appDatabaseProvider caches.
     * The cast fails if that object is not a RoomDatabase.
     */
    val statesRepositoryProvider = Provider<Any> { StateDao(appDatabaseProvider.get() as RoomDatabase) }
    val unitRepositoryProvider = Provider<Any> { LoadUnitDao(appDatabaseProvider.get() as RoomDatabase) }

    class ContextModule(val context: Context)
}
