package unnamed

import contractor.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow

class ObserveUpdatesLambda(private val viewModel: CargoListFragment, private val actionDialog: ActionDialogFragment) {

    /**
     * Suspends while collecting update events, passing each one to a ProfileResultHandler tagged
     * 1.
     */
    suspend fun observe() {
        @Suppress("UNCHECKED_CAST")
        (viewModel.editProfileViewModel.userScope as Flow<ApiResult>).collect(ProfileResultHandler(actionDialog, viewModel, 1))
    }
}
