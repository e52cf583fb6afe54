package unnamed

import contractor.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow

class ObserveUpdatesLambda(private val viewModel: ProfileFragment, private val actionDialog: ActionDialogFragment) {

    /**
     * Suspends while collecting update events, passing each one to a ProfileStateCollector tagged
     * 1.
     */
    suspend fun observe() {
        @Suppress("UNCHECKED_CAST")
        (viewModel.editProfileViewModel.userScope as Flow<ApiResult>).collect(ProfileStateCollector(actionDialog, viewModel, 1))
    }
}
