/*
 * Saves a profile by running ProfileSaveBlock inside the profile DAO's database transaction; the
 * block's insertAndReturnId result is what invoke returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import contractor.data.model.Profile
import java.util.concurrent.Callable

internal class ProfileTransactionSave(private val repository: RequestHolder, private val profile: Profile) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dao = repository.profileDao
        // The block gets the same DAO whose database runs the transaction, so the insert happens
        // inside it.
        return dao.database.executeInTransaction(ProfileSaveBlock(dao, profile, 1))
    }
}

/** The profile's save, run inside the database's transaction. */
internal class ProfileSaveBlock(private val dao: ProfileDao, private val profile: Profile, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = dao.insertionAdapter.insertAndReturnId(profile)
}
