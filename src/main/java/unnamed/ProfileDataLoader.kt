/*
 * Awaits the shared database's stored profile lookup without returning its result.
 */
package unnamed

import contractor.data.local.AppDatabase

import contractor.ui.view.fragment.ProfileFragment

suspend fun loadProfileData(fragment: ProfileFragment) {
    AppDatabase.instance().profileDao().getProfile()
}
