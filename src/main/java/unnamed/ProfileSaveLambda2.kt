package unnamed

import kotlinx.coroutines.CoroutineScope
import contractor.data.model.Profile

internal class ProfileSaveLambda2(private val repository: ApiHolder, private val profile: Profile) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dao = repository.profileDao as ProfileDao
        val executionResult = ProfileSaveBlock(dao, profile, 1)
        // The save block runs through executeInTransaction on the DAO's own database, and its
        // result is returned.
        val executionResult2 = CoroutineUtils.executeInTransaction(dao.database, executionResult)
        return executionResult2
    }
}
