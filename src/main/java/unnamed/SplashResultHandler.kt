/*
 * Routes splash screen callbacks by a kind code fixed at construction. Kind 0 stores a loaded
 * profile and resumes work in the activity's lifecycle scope. Kind 1 handles the version check,
 * and any other kind handles the profile check. For the version check, error codes 425 and 426
 * show the optional and mandatory update dialogs, and every other non-loading outcome continues
 * through onVersionChecked. For the profile check, success saves the profile and moves on to
 * MainActivity. Error codes 406, 402 and 403 deactivate or remove the profile and show the
 * not-activated dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import contractor.ui.view.activity.MainActivity
import contractor.ui.view.activity.SplashActivity
import kotlinx.coroutines.launch

class SplashResultHandler(
    private val activity: SplashActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    fun handleResult(result: ApiResult?) {
        when (kind) {
            1 -> {
                // Version check result
                if (result is ApiErrorResult) {
                    when (result.code) {
                        425 -> activity.optionalUpdateDialog.show()
                        426 -> activity.mandatoryUpdateDialog.show()
                        else -> activity.onVersionChecked()
                    }
                } else if (result is LoadingResult) {
                    activity.binding.progressIndicator.visibility = View.VISIBLE
                } else if (result is NetworkErrorResult) {
                    activity.onVersionChecked()
                } else if (result is SuccessResult) {
                    activity.onVersionChecked()
                }
            }
            else -> {
                // Profile check result
                if (result is ApiErrorResult) {
                    // Every profile error hides the progress indicator before branching on the
                    // code.
                    activity.binding.progressIndicator.visibility = View.GONE
                    when (result.code) {
                        // Both codes keep the profile but save it with active set to 0, whereas
                        // 403 removes it and clears local data.
                        406, 402 -> {
                            activity.profile!!.active = 0
                            activity.authViewModel.saveProfile(activity.profile!!)
                            activity.notActivatedDialog.show()
                        }
                        403 -> {
                            activity.notActivatedDialog.show()
                            activity.authViewModel.removeProfile(activity.profile!!)
                            activity.authViewModel.clearLocalData()
                        }
                        else -> {
                            activity.profile!!
                            activity.onProfileCheckFailed()
                        }
                    }
                } else if (result is LoadingResult) {
                    activity.binding.progressIndicator.visibility = View.VISIBLE
                } else if (result is NetworkErrorResult) {
                    activity.profile!!
                    activity.onProfileCheckFailed()
                    activity.binding.progressIndicator.visibility = View.GONE
                } else if (result is SuccessResult) {
                    // Saves the profile before leaving; finish then removes the splash screen from
                    // the back stack.
                    activity.binding.progressIndicator.visibility = View.GONE
                    activity.authViewModel.saveProfile(activity.profile!!)
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val profile = input as Profile?
                activity.profile = profile
                // Runs in a coroutine tied to the activity's lifecycle, so it is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch { activity.onProfileLoaded() }
            }
            // Kind 1 and every other kind share handleResult, which branches on kind again.
            1 -> handleResult(input as ApiResult?)
            else -> handleResult(input as ApiResult?)
        }
    }
}
