package unnamed

import android.widget.Toast
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.IdleResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult

class ResultObserver(
    val fragment: BillsBottomSheetFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val r = obj as ApiResult

                // Idle results produce no toast and leave the button unchanged.
                if (r is IdleResult) return

                when (r) {
                    is ApiErrorResult -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            "#${r.code}: ${r.message}",
                            Toast.LENGTH_LONG
                        ).show()
                        // After an API error the toast shows the code and message, then the button
                        // is reset.
                        fragment.binding!!.progressButton.stopLoading(LoginButtonCallback(fragment, 0))
                    }
                    is LoadingResult -> {
                        fragment.binding!!.progressButton.startLoading()
                    }
                    is NetworkErrorResult -> {
                        // Falls back to a fixed connection-error message when the result carries
                        // none.
                        Toast.makeText(
                            fragment.requireContext(),
                            r.message ?: "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_LONG
                        ).show()
                        // A network error resets the button through a different callback kind than
                        // an API error.
                        fragment.binding!!.progressButton.stopLoading(LoginButtonCallback(fragment, 1))
                    }
                    is SuccessResult -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            "عملیات با موفقیت انجام شد",
                            Toast.LENGTH_LONG
                        ).show()
                        // Only success closes the sheet; failures keep it open so the user can
                        // retry.
                        fragment.dismiss()
                    }
                    else -> {}
                }
            }
            else -> {
                (obj as Profile?)?.let { }
            }
        }
    }
}
