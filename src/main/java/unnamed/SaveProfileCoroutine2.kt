package unnamed

import contractor.ui.viewModel.EditProfileViewModel

suspend  fun EditProfileViewModel.saveProfileCoroutine2(name: String,
    phone: String) {
     // Suspends until the flow completes, passing each value to ProfileCollector.
     saveProfileFlow(repository = repository,name,phone).collect(ProfileCollector(this, 0))
}
