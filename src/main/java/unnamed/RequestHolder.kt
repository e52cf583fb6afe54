package unnamed

import contractor.data.model.Profile
import kotlinx.coroutines.CoroutineDispatcher
import contractor.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The sign-in repository AuthViewModel works through: the profile DAO, the backend, the I/O
 * dispatcher, and the stored profile as a flow. ViewModelSupplier fills its fields; [kind] tells
 * the repositories of this class apart.
 */
class RequestHolder(val kind: Int) {
    /**
     * ViewModelSupplier sets all four; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: ProfileDao
    lateinit var apiService: ApiService
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var profile: Flow<Any?>

    /**
     * This is the same object as [dao], under a second name.
     */
    val profileDao: ProfileDao get() = dao

    /**
     * Passes on the DAO's result, which in AppDatabaseTest is the new row's id.
     */
    suspend fun saveProfile(profile: Profile) = dao.saveProfile(profile)

    /** The login request for [phone]: loading, then the answer. */
    fun sendApiRequestEvent(phone: String): Flow<ApiResult> = flow { ApiRequestCoroutine(this@RequestHolder, phone)(this) }

    /** The SMS code's check, as an ApiResult. */
    suspend fun requestResult(mobile: String, deviceToken: String, orderId: String, secret: String, requestType: Int) =
        safeApiCall { apiService.validateSms(mobile, deviceToken, orderId, secret, requestType) }
}

