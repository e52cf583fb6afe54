package unnamed

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck

/**
 * The app's object graph: what ServiceProvider builds, each by its id, the singletons once.
 */
class AppComponent(context: Context) : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** What Hilt's fragment code asks the app: the fix of Fragment.getContext stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    val contextModule = ContextModule(context.applicationContext)

    val appDatabaseProvider: InstanceProvider<Any> = DoubleCheck.provider(ServiceProvider(this, 0))
    val remoteKeyDaoProvider: InstanceProvider<Any> = ServiceProvider(this, 1)
    val apiServiceProvider: InstanceProvider<Any> = DoubleCheck.provider(ServiceProvider(this, 2))
    val retrofitProvider: InstanceProvider<Any> = DoubleCheck.provider(ServiceProvider(this, 3))
    val okHttpClientProvider: InstanceProvider<Any> = DoubleCheck.provider(ServiceProvider(this, 4))
    val cityRepositoryProvider: InstanceProvider<Any> = ServiceProvider(this, 5)
    val cargoDaoProvider: InstanceProvider<Any> = ServiceProvider(this, 6)
    val profileDaoProvider: InstanceProvider<Any> = ServiceProvider(this, 7)
    val vehicleDaoProvider: InstanceProvider<Any> = ServiceProvider(this, 8)
    val statesRepositoryProvider = InstanceProvider<Any> { StatesRepository(appDatabaseProvider.get() as RoomDatabase) }
    val unitRepositoryProvider = InstanceProvider<Any> { UnitRepository(appDatabaseProvider.get() as RoomDatabase) }

    class ContextModule(val context: Context)
}
