/*
 * Collects the edit-profile view model's user scope flow for a BillsFragment, suspending for as
 * long as collection runs.
 */
package unnamed

import contractor.ui.viewModel.EditProfileViewModel

class EditProfileCollector(
    private val dialog: BillsFragment
) {

    suspend fun collectUserScope() {
        (dialog.editProfileViewModel as EditProfileViewModel)
            .userScope
            .collect(ViewModelRef(dialog, 5))
    }
}
