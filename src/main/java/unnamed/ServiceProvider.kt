/*
 * Builds the app's shared objects from one class, picking the object by `id`. Id 4 builds the HTTP
 * client and id 3 wraps it in Retrofit, both taken through the component's providers. Id 2 builds
 * the API service from that Retrofit. Id 0 builds the database, and ids 1 and 5–8 each read a DAO
 * from it through `appDatabaseProvider`. Any other id throws AssertionError.
 */
package unnamed

import com.google.gson.GsonBuilder
import contractor.data.local.AppDatabase
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ServiceProvider(
    private val component: AppComponent,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            val context = component.contextModule.context
            // A null context throws NullPointerException here, before any database is built.
            Preconditions.checkNotNull(context)
            // Double-checked creation of the shared database instance
            AppDatabase.INSTANCE ?: synchronized(AppDatabase) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a database.
                AppDatabase.INSTANCE ?: DatabaseFactory.create(context).also { AppDatabase.INSTANCE = it }
            }
        }
        1 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao: RemoteKeyDao = database.remoteKeyDao()
            Preconditions.checkNotNull(dao)
            dao
        }
        2 -> {
            val retrofit = component.retrofitProvider.get() as Retrofit
            retrofit.create(ApiService::class.java)
        }
        3 -> {
            val client = component.okHttpClientProvider.get() as OkHttpClient
            val builder = Retrofit.Builder()
                .baseUrl(System.getProperty(ApiService.BASE_URL_SETTING, ApiService.BASE_URL))
                .client(client)
            val gsonBuilder = GsonBuilder()
                .apply {
                    // Null fields are written out explicitly instead of being left out of the
                    // JSON.
                    serializeNulls()
                    // Lenient parsing accepts slightly malformed JSON from the server rather than
                    // failing.
                    setLenient()
                }
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build()
        }
        4 -> {
            val loggingInterceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            val unit = TimeUnit.MINUTES
            OkHttpClient.Builder()
                .apply {
                    interceptors().add(loggingInterceptor)
                    connectTimeout(3L, unit)
                    readTimeout(3L, unit)
                    writeTimeout(3L, unit)
                    // Each limit is 3 minutes, and the call timeout caps a whole call, including
                    // redirects and retries.
                    callTimeout(3L, unit)
                }.build()
        }
        5 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao: CityDao = database.cityDao()
            Preconditions.checkNotNull(dao)
            dao
        }
        6 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao: CargoDao = database.cargoDao()
            Preconditions.checkNotNull(dao)
            dao
        }
        7 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao: ProfileDao = database.profileDao()
            Preconditions.checkNotNull(dao)
            dao
        }
        8 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao: ProfileDao = database.vehicleDao()
            Preconditions.checkNotNull(dao)
            dao
        }
        else -> throw AssertionError(id)
    }
}
