package unnamed

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The older entry to the backend, on the same base URL as the app's Retrofit.
 */
object ApiClient {
    /**
     * Each call builds a new Retrofit, reading the base URL from the system property at that
     * moment and falling back to BASE_URL.
     */
    @JvmStatic
    fun getClient(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(ApiService.BASE_URL_SETTING, ApiService.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        // Answers reach their callbacks on the main thread, as on Android.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
