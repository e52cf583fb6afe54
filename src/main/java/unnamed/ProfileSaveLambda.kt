package unnamed

import contractor.data.model.Profile

/**
 * Saves the profile through the DAO on the DAO's own dispatcher.
 */
class ProfileSaveLambda(private val profileHolder: ApiHolder,private val profile: Profile) {
    suspend operator fun invoke() {
        val profileDao = profileHolder.profileDao
        ContextRunner.runOn(profileDao.dispatcher) { ProfileInsertLambda(profileDao, profile,2).invoke() }
    }
}
