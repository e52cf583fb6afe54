/*
 * Declares the backend's endpoints as a Retrofit interface. Each method names a path relative to
 * the base URL and sends its arguments as form fields, except checkVersion, which sends its
 * argument as a query parameter. Suspend methods return the decoded body directly and throw on a
 * network error or a non-2xx status. getComments and addScore instead return a Call that the
 * caller must enqueue or execute. The Gson converter that ApiClient adds decodes the bodies,
 * except ResponseBody results, which are passed on raw. Most calls identify the contractor by the
 * mobile and deviceToken pair, and some also send a username and password.
 */
package unnamed

import contractor.data.model.WalletList
import contractor.dataModel.MessageResponse
import contractor.data.model.GetRedressFollowUpForFreeGoodByDriver
import contractor.data.model.GetRedressForFreeGoodByDriver
import contractor.data.model.InsertCargoResponse
import retrofit2.http.FieldMap
import contractor.data.model.CompanyList
import contractor.data.model.BillsPage
import contractor.dataModel.GetOfferInCargoForContractor
import contractor.dataModel.GetAgreementInCargoForContractor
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

    /** Registers a cargo: the form's fields under their names. */
    @FormUrlEncoded
    @POST("InsertCargo")
    suspend fun insertCargo(@FieldMap fields: Map<String, String>): InsertCargoResponse

    /** Registers the device that [mobile] signed in on, with its messaging token. */
    @FormUrlEncoded
    @POST("SendDeviceInfo")
    suspend fun sendDeviceInfo(
        @Field("clientID") clientId: String,
        @Field("clientSecret") clientSecret: String,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
        @Field("deviceName") deviceName: String,
        @Field("appVersion") appVersion: String,
        @Field("osVersion") osVersion: String,
    ): ResponseBody

    /** The wallet: its transactions. */
    @FormUrlEncoded
    @POST("GetMyWallet")
    suspend fun getMyWallet(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): WalletList

    /** The messages the backend holds for the contractor. */
    @FormUrlEncoded
    @POST("GetMessages")
    suspend fun getMessages(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): MessageResponse

    /** A page of the offers on the contractor's cargo. */
    @FormUrlEncoded
    @POST("GetOfferInCargoForContractor")
    suspend fun getOfferInCargoForContractor(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("page") page: Int): List<GetOfferInCargoForContractor>

    /** The bills agreed on the contractor's cargo. */
    @FormUrlEncoded
    @POST("GetAgreementInCargoForContractor")
    suspend fun getAgreementInCargoForContractor(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): List<GetAgreementInCargoForContractor>

    /** A page of the finished bills. */
    @FormUrlEncoded
    @POST("GetFinishedInCargoForContractor")
    suspend fun getFinishedInCargoForContractor(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("page") page: Int): BillsPage

    /** The freight companies' offers on the contractor's goods. */
    @FormUrlEncoded
    @POST("GetFreightsCargoForCompany")
    suspend fun getFreights(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): List<GetFreightsCargoForCompany>

    @FormUrlEncoded
    @POST("SendFreeGood")
    suspend fun sendFreeGood(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("freeGoodID") freeGoodId: String): List<CompanyList>

    /** Accepts a freight company's offer for a free good. */
    @FormUrlEncoded
    @POST("SubmitBills")
    suspend fun submitBills(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("freeGoodID") freeGoodId: String, @Field("freightID") freightId: String): RedressInsert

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

    /** A page of the contractor's complaints. */
    @FormUrlEncoded
    @POST("GetRedressForFreeGoodByDriver")
    suspend fun getRedressForFreeGoodByDriver(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("page") page: Int): GetRedressForFreeGoodByDriver

    /** A complaint's follow-ups. */
    @FormUrlEncoded
    @POST("GetRedressFollowUpForFreeGoodByDriver")
    suspend fun getRedressFollowUpForFreeGoodByDriver(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String, @Field("redressID") redressId: String): GetRedressFollowUpForFreeGoodByDriver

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

    /**
     * Sends the username, the password, the bill's id, the mobile and the deviceToken. The Int is
     * written as decimal text, so a billId of 42 goes out as billID=42. The answer is decoded as
     * RedressInsert, the same type the other write calls such as insertRedress and updateFreight
     * use.
     */
    @FormUrlEncoded
    @POST("RedressAction")
    suspend fun redressAction(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("billID") billId: Int,
        @Field("mobile") mobile: String,
        @Field("deviceToken") deviceToken: String,
    ): RedressInsert

    /** Four values under the service's database name and password. */
    @FormUrlEncoded
    @POST("Post")
    suspend fun post(
        @Field("dbName") dbName: String,
        @Field("dbPassword") dbPassword: String,
        @Field("param1") param1: String,
        @Field("param2") param2: String,
        @Field("param3") param3: String,
        @Field("param4") param4: String,
    ): ResponseBody

    /** Registers a contractor under the service's credentials. */
    @FormUrlEncoded
    @POST("SignUp")
    suspend fun signUp(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
    ): ResponseBody

    /** The contractor's profile. */
    @FormUrlEncoded
    @POST("GetProfile")
    suspend fun getProfile(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): ProfileResponse

    /**
     * Sends only the mobile and deviceToken pair and decodes the answer as RedressInsert. Both
     * values are form-encoded, so characters such as + in either one are percent-escaped before
     * sending.
     */
    @FormUrlEncoded
    @POST("UpdateMobile")
    suspend fun updateMobile(@Field("mobile") mobile: String, @Field("deviceToken") deviceToken: String): RedressInsert

    /**
     * Identifies the contractor by phone and token, where the other calls use mobile and
     * deviceToken, and also sends a separate mobile field. The Kotlin names cc and code carry the
     * cityCode and stateCode fields, so named arguments must use cc and code. mode, cc and code
     * are Ints sent as decimal text. The other fields are strings sent as given, so an empty
     * string goes out as an empty field. Fields appear in the body in parameter order.
     */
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

    /**
     * Constants that ApiClient reads to pick its base URL; as const vals they are also reachable
     * from Java as static fields.
     */
    companion object {
        /**
         * ApiClient uses this value unless the system property named by BASE_URL_SETTING is set.
         * It ends with a slash, which Retrofit's builder requires, throwing
         * IllegalArgumentException otherwise. Relative paths then resolve under its last segment,
         * so "Login" becomes this URL followed by Login.
         */
        const val BASE_URL = "https://api.freight-portal.example/webservices/"

        /** The system property that points the app at another backend. */
        const val BASE_URL_SETTING = "contractor.api.baseUrl"
    }
}
