/*
 * Turns ApiResult updates from a bills request into UI on BillsListFragment. Loading shows the
 * progress dialog. Each error kind shows a toast and dismisses the dialog. Success dismisses the
 * dialog, shows a toast and calls updateGood on the bills view model with the saved phone and
 * session token. ScrollHelper is the Observer that passes each ApiResult to a new handler. For
 * kind 0 it also hands a loaded List to the recycler adapter.
 */
package unnamed

import androidx.lifecycle.Observer
import android.widget.Toast
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import contractor.data.remote.UnknownErrorResult

/**
 * kind comes in unchanged from ScrollHelper and only picks a branch of the when in invoke.
 */
class BillsListResultHandler(private val receiver: BillsListFragment, private val kind: Int) : Function1<ApiResult, Unit> {

    override fun invoke(result: ApiResult) {
        // A failure of no known kind closes the dialog too, whatever the kind.
        if (result is UnknownErrorResult) {
            Toast.makeText(receiver.requireContext(), "لطفا دوباره تلاش کنید", Toast.LENGTH_LONG).show()
            // The early return keeps this result out of the when below, which has no branch for
            // it.
            receiver.progressDialog.dismiss()
            return
        }
        // All three branches handle results identically, whatever the kind.
        when (this.kind) {
            // Kind 0 is also the only kind whose ScrollHelper accepts loaded lists.
            0 -> {
                if (result is ApiErrorResult) {
                    // Code 404 with message "Not found" shows "#404: Not found".
                    Toast.makeText(receiver.requireContext(), StringBuilder("#").append(
                            result.code).append(": ").append(result.message).toString(), Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is LoadingResult) {
                    // Loading only shows the dialog; the error and success branches are the ones
                    // that dismiss it.
                    receiver.progressDialog.show()
                } else if (result is NetworkErrorResult) {
                    // A network failure shows a fixed message, with no code or server text.
                    Toast.makeText(receiver.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is SuccessResult) {
                    // On success the dialog closes before the toast, and the list is then asked
                    // for again through updateGood.
                    receiver.progressDialog.dismiss()
                    Toast.makeText(receiver.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    // The first argument is always 1, and the phone comes from PreferenceReader
                    // under the key "phone". The value from getInstance() is not used; the token
                    // is read through the static SessionStore.getString.
                    receiver.billsViewModel.updateGood(1, PreferenceReader.readString("phone", "getString(...)"),
                        SessionStore.getInstance().let { SessionStore.getString("token") })
                }
            }
            1 -> {
                if (result is ApiErrorResult) {
                    Toast.makeText(receiver.requireContext(), StringBuilder("#").append(
                            result.code).append(": ").append(result.message).toString(), Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is LoadingResult) {
                    receiver.progressDialog.show()
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(receiver.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is SuccessResult) {
                    receiver.progressDialog.dismiss()
                    Toast.makeText(receiver.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    receiver.billsViewModel.updateGood(1, PreferenceReader.readString("phone", "getString(...)"),
                        SessionStore.getInstance().let { SessionStore.getString("token") })
                }
            }
            else -> {
                // Every kind other than 0 or 1 ends up here.
                if (result is ApiErrorResult) {
                    Toast.makeText(receiver.requireContext(), StringBuilder("#").append(
                            result.code).append(": ").append(result.message).toString(), Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is LoadingResult) {
                    receiver.progressDialog.show()
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(receiver.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    receiver.progressDialog.dismiss()
                } else if (result is SuccessResult) {
                    receiver.progressDialog.dismiss()
                    Toast.makeText(receiver.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    receiver.billsViewModel.updateGood(1, PreferenceReader.readString("phone", "getString(...)"),
                        SessionStore.getInstance().let { SessionStore.getString("token") })
                }
            }
        }
    }
}

/** The done tab's observers: a loaded page into its list (kind 0), and its actions' results. */
class ScrollHelper(private val fragment: BillsListFragment, private val kind: Int) : Observer<Any?> {
    /**
     * A value that is neither an ApiResult nor, for kind 0, a List is ignored.
     */
    override fun onChanged(value: Any?) {
        // A new handler is built for each value, so no state carries over between results.
        if (value is ApiResult) {
            BillsListResultHandler(fragment, kind).invoke(value)
        } else if (kind == 0 && value is List<*>) {
            // Receiving a page clears the loading flag. binding must be non-null here, or the !!
            // below throws.
            fragment.loading = false
            (fragment.binding!!.recyclerView.adapter as RecyclerItemAdapter).setItems(value)
        }
    }
}
