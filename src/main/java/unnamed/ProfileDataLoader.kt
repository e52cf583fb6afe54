package unnamed

import contractor.ui.view.fragment.ProfileFragment

/**
 * Queries the profile list from the fragment's database; the result is discarded.
 */
suspend fun loadProfileData(fragment: ProfileFragment) {
    fragment.appDatabase.profileDao().getAllProfileList()
}
