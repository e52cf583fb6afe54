/*
 * Handles results for a BillsFragment, with the branch chosen by kind. Kinds 0 to 2 treat the
 * value as an ApiResult, which drives the progress dialog and toasts. Any other kind treats it as
 * a Profile, which reloads the list. Both the success path and the profile path read the phone and
 * token from SessionStore before calling the fragment's billsViewModel.
 */
package unnamed

import android.widget.Toast
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult

class BillsResultHandler(
    @JvmField val fragment: BillsFragment,
    @JvmField val kind: Int
) : Function1<Any?, Unit>
{
    override fun invoke(value: Any?) {
        when (kind)
        {
            // A value of another type fails the cast with ClassCastException, while null reaches
            // onResult and falls into its empty else branch.
            0, 1, 2 -> onResult(value as ApiResult?)
            else  ->
            {
                val profile = value as Profile?
                if (profile != null)
                {
                    // binding!! throws if the fragment has no view binding. The list is scrolled
                    // to the top before the fragment is marked as loading and the request is sent.
                    val pr = fragment.binding!!
                    pr.recyclerView.scrollToPosition(0)
                    fragment.layoutType = 1
                    fragment.loading = true
                    val billsViewModel = fragment.billsViewModel
                    val phone = SessionStore.getInstance().getString("phone")
                    val token = SessionStore.getInstance().getString("token")
                    billsViewModel.sendMessage(phone, token)
                }
            }
        }
    }

    fun onResult(result: ApiResult?) {
        when (result) {
            is ApiErrorResult -> {
                // The toast joins code and message, so code 401 with message Unauthorized shows
                // "#401: Unauthorized". The dialog is then closed.
                val code = result.code
                val message = result.message
                Toast.makeText(fragment.requireContext(), "#$code: $message", Toast.LENGTH_LONG).show()
                fragment.progressDialog.dismiss()
            }
            is LoadingResult -> {
                fragment.progressDialog.show()
            }
            is NetworkErrorResult -> {
                Toast.makeText(fragment.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                fragment.progressDialog.dismiss()
            }
            is SuccessResult -> {
                fragment.progressDialog.dismiss()
                Toast.makeText(fragment.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG)
                    .show()
                val viewModel = fragment.billsViewModel
                val phone = SessionStore.getInstance().getString("phone")
                val token = SessionStore.getInstance().getString("token")
                // After a success the goods are requested again, always with 1 as the first
                // argument.
                viewModel.updateGood(1, phone, token)
            }
            else -> {}

        }
    }
}

/** The agreed tab's handler of its actions' results. */
fun BillsStateObserver(fragment: BillsFragment, kind: Int) = BillsResultHandler(fragment, kind)
