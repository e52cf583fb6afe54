/*
 * Routes values delivered to a bills fragment's callback according to kind. Kinds 0, 1 and 2 read
 * the value as an ApiResult: loading shows the fragment's progress dialog, and each finished
 * result dismisses it and shows a toast. On success kind 1 only resets page to 1, while the other
 * kinds also request page 1 again through billsViewModel.updateGood. Any other kind reads the
 * value as a Profile and, when one arrives, scrolls the list to the top, restarts paging and calls
 * sendMessage with the phone and token from SessionStore.
 */
package unnamed

import android.widget.Toast
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import contractor.data.remote.UnknownErrorResult

class ApiResultHandler(
    val fragment : AdaptiveBillsFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind){
            0, 1, 2 -> {
                // The cast throws if the value is null or not an ApiResult, so only result streams
                // should be paired with kinds 0 to 2.
                handleResult(value as ApiResult)
            }
            else -> {
                // A null passes this cast and is ignored below; a non-null value of another type
                // throws.
                value as Profile?

                if (value != null) {

                    // binding!! throws if the fragment's view binding is null; the scroll and page
                    // reset make the refreshed list start from its top.
                    fragment.binding!!.recyclerView.scrollToPosition(0)
                    fragment.page = 1
                    fragment.loading=true
                    fragment.billsViewModel.sendMessage(SessionStore.getInstance().getString("phone"),SessionStore.getInstance().getString("token"))

                }
            }
        }}


    // kind 1 does not reload the list after a successful result
    fun handleResult(result: ApiResult) {
        // Both arms treat every result type the same way except SuccessResult.
        when (kind) {
            1 -> {
                when (result) {
                    // network result
                    is NetworkErrorResult -> {
                        Toast.makeText(fragment.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG)
                            .show()
                        fragment.progressDialog.dismiss()
                    }
                    // Loading result
                    is LoadingResult -> {
                        // Every other handled result dismisses this dialog, so it stays up only
                        // while loading.
                        fragment.progressDialog.show()
                    }
                    // Success result
                    is SuccessResult -> {
                        fragment.progressDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                        fragment.page = 1
                    }
                    // Error result
                    is ApiErrorResult -> {
                        // For example, code 404 with message Not found shows as #404: Not found.
                        val message = "#${result.code}: ${result.message}"
                        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        fragment.progressDialog.dismiss()

                    }
                    is UnknownErrorResult -> {
                        Toast.makeText(fragment.requireContext(), "لطفا دوباره تلاش کنید", Toast.LENGTH_LONG).show()
                        fragment.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }


            else -> {
                when (result) {
                    // network result
                    is NetworkErrorResult -> {
                        Toast.makeText(fragment.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG)
                            .show()
                        fragment.progressDialog.dismiss()
                    }
                    // Loading result
                    is LoadingResult -> {
                        fragment.progressDialog.show()
                    }
                    // Success result
                    is SuccessResult -> {
                        fragment.progressDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                        fragment.page = 1
                        // page is set to 1 just before, so this reload always asks for the first
                        // page with the stored phone and token.
                        fragment.billsViewModel.updateGood(fragment.page,SessionStore.getInstance().getString("phone"),SessionStore.getInstance().getString("token"))

                    }
                    // Error result
                    is ApiErrorResult -> {
                        val message = "#${result.code}: ${result.message}"
                        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        fragment.progressDialog.dismiss()

                    }
                    is UnknownErrorResult -> {
                        Toast.makeText(fragment.requireContext(), "لطفا دوباره تلاش کنید", Toast.LENGTH_LONG).show()
                        fragment.progressDialog.dismiss()
                    }
                    else -> {}
                }

            }
        }
    }
}

/** The offers tab's handler of its actions' results. */
fun BillsStateObserver(fragment: AdaptiveBillsFragment, kind: Int) = ApiResultHandler(fragment, kind)
