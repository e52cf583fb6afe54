package unnamed

class ObserveUpdatesLambda(private val viewModel: ProfileFragment, private val actionDialog: ActionDialogFragment) {

    /**
     * Suspends while collecting update events, passing each one to a ProfileStateCollector tagged
     * 1.
     */
    suspend fun observe() {
        viewModel.editProfileViewModel.updateEvents.collect(ProfileStateCollector(actionDialog, viewModel, 1))
    }
}
