package unnamed

import contractor.data.model.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in repository AuthViewModel works through: the profile DAO, the backend, the I/O
 * dispatcher, and the stored profile as a flow. ViewModelSupplier fills its fields; [kind] tells
 * the repositories of this class apart.
 */
class RequestHolder(val kind: Int) {
    lateinit var dao: ProfileDao
    lateinit var apiService: ApiService
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var profile: Flow<Any?>

    val profileDao: ProfileDao get() = dao

    suspend fun saveProfile(profile: Profile) = dao.saveProfile(profile)
}

typealias ApiHolder = RequestHolder
