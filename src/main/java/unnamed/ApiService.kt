package unnamed

import contractor.data.model.GetCargoForContractor
import contractor.data.model.Version
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's endpoints.
 */
interface ApiService {
    /** The current and minimum versions; 425 when [version] is behind the current one, 426 when below the minimum. */
    @GET("CheckVersion")
    suspend fun checkVersion(@Query("version") version: Int): Version

    /** A page of the contractor's cargo. */
    @FormUrlEncoded
    @POST("GetCargoForContractor")
    suspend fun getCargoForContractor(
        @Field("domain") domain: String,
        @Field("orderID") orderID: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("cargoType") cargoType: String,
        @Field("page") page: Int,
    ): List<GetCargoForContractor>

    companion object {
        const val BASE_URL = "https://api.freight-portal.example/webservices/"

        /** The system property that points the app at another backend. */
        const val BASE_URL_SETTING = "contractor.api.baseUrl"
    }
}
