package unnamed

import contractor.data.model.Version
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's endpoints.
 */
interface ApiService {
    /** The current and minimum versions; 425 when [version] is behind the current one, 426 when below the minimum. */
    @GET("CheckVersion")
    suspend fun checkVersion(@Query("version") version: Int): Version

    companion object {
        const val BASE_URL = "https://api.freight-portal.example/webservices/"

        /** The system property that points the app at another backend. */
        const val BASE_URL_SETTING = "contractor.api.baseUrl"
    }
}
