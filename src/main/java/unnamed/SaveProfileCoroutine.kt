package unnamed

import contractor.data.model.Profile

class SaveProfileCoroutine(
    private val apiHolder: ApiHolder,
    private val profile: Profile,
) {
    suspend operator fun invoke() {
        // Runs on the caller's context, unlike the other loaders here that switch context.
        apiHolder.dao.saveProfile(profile)
    }
}
