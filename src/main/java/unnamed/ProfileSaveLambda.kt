/*
 * Saves a profile through the holder's DAO, switching to the DAO's dispatcher for the write.
 */
package unnamed

import contractor.data.model.Profile
import kotlinx.coroutines.withContext

class ProfileSaveLambda(private val profileHolder: RequestHolder,private val profile: Profile) {
    suspend operator fun invoke() {
        val profileDao = profileHolder.profileDao
        withContext(profileDao.dispatcher) { profileDao.saveProfile(profile) }
    }
}
