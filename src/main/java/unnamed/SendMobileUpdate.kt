/*
 * Collects the mobile-update flow for mobile and token through ProfileCollector(this, 0).
 */
package unnamed

import contractor.ui.viewModel.EditProfileViewModel

suspend  fun EditProfileViewModel.sendMobileUpdate(mobile: String,
    token: String) {
     mobileUpdateFlow(repository = repository,mobile,token).collect(ProfileCollector(this, 0))
}
