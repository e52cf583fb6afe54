package unnamed

import contractor.data.model.AddScoreAsCargo
import contractor.data.model.Cargo
import contractor.data.model.GetCargoForContractor
import contractor.data.model.RedressInsert
import contractor.data.model.Version
import contractor.dataModel.GetFreightsCargoForCompany
import contractor.dataModel.user.ProfileResponse
import okhttp3.ResponseBody
import contractor.data.model.GetScoresByUserIDList
import retrofit2.Call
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

    /** Sends a sign-in code to [mobile] by SMS. */
    @FormUrlEncoded
    @POST("Login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String,
        @Field("orderID") orderID: String,
        @Field("requestType") requestType: Int,
        @Field("deviceToken") deviceToken: String,
    ): ResponseBody

    /** Checks the SMS [code] sent to [mobile]; the answer's body is the session's token. */
    @FormUrlEncoded
    @POST("ValidateSms")
    suspend fun validateSms(
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("orderID") orderID: String,
        @Field("code") code: String,
        @Field("requestType") requestType: Int,
    ): ResponseBody

    /** What the contractors said of the company [companyUserId], with their scores. */
    @FormUrlEncoded
    @POST("GetScoresByUserID")
    fun getComments(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("requestType") requestType: Int,
        @Field("userID") companyUserId: String,
    ): Call<List<GetScoresByUserIDList>>

    /** The contractor's score for the company that carried [cargoId], with the strong and weak points picked. */
    @FormUrlEncoded
    @POST("AddScoreAsCargo")
    fun addScore(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("cargoID") cargoId: String,
        @Field("userID") companyUserId: String,
        @Field("score") score: Int,
        @Field("strengths") strengths: String,
        @Field("weaknesses") weaknesses: String,
        @Field("comment") comment: String,
    ): Call<AddScoreAsCargo>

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

    /** One cargo of the contractor's. */
    @FormUrlEncoded
    @POST("RequestCargo")
    suspend fun requestCargo(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("cargoID") cargoId: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
    ): Cargo

    /** Accepts the bidding on a cargo. */
    @FormUrlEncoded
    @POST("UpdateBidding")
    suspend fun updateBidding(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("biddingID") biddingId: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
    ): RedressInsert

    @FormUrlEncoded
    @POST("UpdateGood")
    suspend fun updateGood(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("goodID") goodId: Int): RedressInsert

    @FormUrlEncoded
    @POST("RemoveGood")
    suspend fun removeGood(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("goodID") goodId: Int): RedressInsert

    /** The freight companies' offers on the contractor's goods. */
    @FormUrlEncoded
    @POST("GetFreightsCargoForCompany")
    suspend fun getFreights(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): List<GetFreightsCargoForCompany>

    @FormUrlEncoded
    @POST("SendFreeGood")
    suspend fun sendFreeGood(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("freeGoodID") freeGoodId: String): RedressInsert

    /** Posts a freight request on a free good. */
    @FormUrlEncoded
    @POST("InsertFreight")
    suspend fun insertFreight(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceToken") deviceToken: String,
        @Field("mobile") mobile: String,
        @Field("cityCode") cityCode: String,
        @Field("cityName") cityName: String,
        @Field("targetCityCode") targetCityCode: String,
        @Field("targetCityName") targetCityName: String,
        @Field("stateCode") stateCode: String,
        @Field("stateName") stateName: String,
        @Field("targetStateCode") targetStateCode: String,
        @Field("targetStateName") targetStateName: String,
        @Field("goodID") goodId: String,
        @Field("requestCount") requestCount: String,
        @Field("price") price: String,
        @Field("description") description: String,
        @Field("notificationFullTime") notificationFullTime: String,
        @Field("loaderType") loaderType: String,
        @Field("companyID") companyId: String,
        @Field("referenceID") referenceId: String,
    ): RedressInsert

    /** Rejects a freight company's offer, with the reason. */
    @FormUrlEncoded
    @POST("UpdateFreight")
    suspend fun updateFreight(
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("freeGoodID") freeGoodId: String,
        @Field("freightID") freightId: String,
        @Field("description") description: String,
    ): RedressInsert

    /** Files a complaint. */
    @FormUrlEncoded
    @POST("InsertRedress")
    suspend fun insertRedress(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("description") description: String,
    ): RedressInsert

    @FormUrlEncoded
    @POST("RedressAction")
    suspend fun redressAction(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("billID") billId: Int,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
    ): RedressInsert

    /** The contractor's profile. */
    @FormUrlEncoded
    @POST("GetProfile")
    suspend fun getProfile(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): ProfileResponse

    @FormUrlEncoded
    @POST("UpdateMobile")
    suspend fun updateMobile(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): RedressInsert

    @FormUrlEncoded
    @POST("ProfileUpdate")
    suspend fun profileUpdate(
        @Field("phone") phone: String,
        @Field("token") token: String,
        @Field("mode") mode: Int,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("address") address: String,
        @Field("cityName") cityName: String,
        @Field("cityCode") cc: Int,
        @Field("postalCode") postalCode: String,
        @Field("stateCode") code: Int,
        @Field("mail") mail: String,
        @Field("fax") fax: String,
        @Field("mobile") mobile: String,
        @Field("website") website: String,
        @Field("nationalCode") nationalCode: String,
        @Field("fatherName") fatherName: String,
        @Field("stateName") stateName: String,
        @Field("mainBoss") mainBoss: String,
        @Field("bossMobile") bossMobile: String,
        @Field("coordinator") coordinator: String,
        @Field("coordinatorMobile") coordinatorMobile: String,
    ): RedressInsert

    companion object {
        const val BASE_URL = "https://api.freight-portal.example/webservices/"

        /** The system property that points the app at another backend. */
        const val BASE_URL_SETTING = "contractor.api.baseUrl"
    }
}
