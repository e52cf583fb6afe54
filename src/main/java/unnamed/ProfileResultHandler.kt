/*
 * Turns each ApiResult from a profile request into UI and session changes for a CargoListFragment.
 * The mode given at construction picks one of two nearly identical branches. A success builds a
 * Profile from the ProfileResponse and stores it in fragment.data, then either records the display
 * name in SessionStore or hands the profile to the view model. An error either shows the dialog
 * again with a toast, opens LoginActivity, or shows the error text. The dialog, the fragment and
 * the SessionStore singleton are shared state: once a success has run, the later 403/404 save
 * stores the profile it built, and the name key decides how the next success is treated.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.widget.Toast
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.EmptyResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import contractor.dataModel.user.ProfileResponse
import contractor.ui.view.activity.LoginActivity
import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects an ApiResult flow for CargoListFragment. Mode 0 only updates the profile and sends
 * 403/404 to login; any other mode also saves a first profile and clears the stored session on
 * 403/404.
 */
class ProfileResultHandler(
    val dialog: Dialog,
    val fragment: CargoListFragment,
    val mode: Int
) : FlowCollector<ApiResult> {
    /**
     * Each value the collected flow emits is handled at once, in emission order, inside the
     * collector's coroutine; nothing is buffered or filtered, so an instance can be passed
     * straight to a flow's collect.
     */
    override suspend fun emit(value: ApiResult) {
        handleResult(value)
    }

    /**
     * A plain function, so it can also be called outside a flow; it never suspends, and each call
     * runs its branch to the end, including any activity start.
     */
    fun handleResult(result: ApiResult) {
        // Only 0 is tested; every other value, negative ones included, takes the second branch.
        when (mode) {
            0 -> {
                // Loading and Empty results, and any other subtype caught by the final else,
                // change nothing and leave the dialog as it is.
                when (result) {
                    is LoadingResult -> {}
                    is SuccessResult -> {
                        // The dialog is closed before the payload is cast, so it stays closed even
                        // if the cast below throws.
                        dialog.dismiss()
                        // A null payload is allowed: every field then falls back to "0", "" or 0,
                        // the names included.
                        val response = result.data as ProfileResponse?

                        val newProfile = Profile(
                            contractorID = response?.contractorTokenID ?: "0",
                            contractorGroupID = response?.contractorTokenID ?: "0",
                            fName = response?.firstName ?: "",
                            lName = response?.lastName ?: "",
                            fathername = response?.fatherName ?: "",
                            melliCode = response?.nationalCode ?: "",
                            cityCode = response?.cityCode ?: "",
                            cityName = response?.cityName ?: "",
                            stateCode = response?.stateCode ?: "",
                            stateName = response?.stateName ?: "",
                            address = response?.address ?: "",
                            mainBoss = response?.mainBoss ?: "",
                            bossMobile = response?.bossMobile ?: "",
                            coordinator = response?.coordinator ?: "",
                            coordinatorMobile = response?.coordinatorMobile ?: "",
                            phone = response?.phone ?: "",
                            mobile = response?.mobile ?: "",
                            fax = response?.fax ?: "",
                            mail = response?.mail ?: "",
                            website = response?.website ?: "",
                            mode = response?.mode?.toInt() ?: 0,
                            contractNumberJeyOil = response?.contractNumberJeyOil ?: "",
                            contractNumberOilCompany = response?.contractNumberOilCompany ?: "",
                            loadingLocationTitle = response?.loadingLocationTitle ?: "",
                            loadingCityCode = response?.loadingCityCode ?: "",
                            loadingCityName = response?.loadingCityName ?: "",
                            loadingStateCode = response?.loadingStateCode ?: "",
                            loadingStateName = response?.loadingStateName ?: "",
                            postalCode = response?.postalCode ?: "",
                            naverID = response?.naverID ?: "",
                            code = response?.code ?: "",
                            refCompanyID = response?.refCompanyID ?: "",
                            token = SessionStore.getInstance().getString("token"),
                            isSubmitedMobile = response?.isSubmittedMobile ?: "",
                            isSubmitedPhone = response?.isSubmittedPhone ?: "",
                            isSubmitedAddress = response?.isSubmittedAddress ?: "",
                            isSubmitedMelliCode = response?.isSubmittedNationalCode ?: "",
                            isActive = response?.isActive?.toInt() ?: 0,
                            descriptionContractor = response?.descriptionContractor?:"",
                            fullName = (response?.firstName ?: "") + " " + (response?.lastName ?: "")
                        )

                        // Stored before the name check below, so a later 403/404 saves this
                        // profile rather than an older one.
                        fragment.data = newProfile

                        // The first successful load only records the display name; later loads
                        // push the profile to the view model. Missing names are stored empty.
                        if (!SessionStore.getInstance().contains("name")) {
                            // Joined from the parsed fields, so fName "A" with a missing last name
                            // gives "A " with a trailing space; later successes check only whether
                            // the key exists, not what it holds.
                            SessionStore.getInstance().putString("name", "${newProfile.fName} ${newProfile.lName}")
                        } else {
                            (fragment.viewModel.value as AuthViewModel).updateProfile(newProfile)
                        }
                    }

                    is ApiErrorResult -> {
                        // Built up front but shown only in the last branch; code 500 with message
                        // "Server error" gives "#500: Server error", and a null message prints as
                        // "null".
                        val message= "#${result.code}: ${result.message}"

                        // Checked first, so a host-lookup failure never reaches the 403/404 test;
                        // a null message fails every test here and falls through to the generic
                        // toast.
                        if (result.message?.contains("Unable to resolve host") == true) {
                            // The dialog that a success dismisses is shown again here.
                            dialog.show()
                            Toast.makeText(fragment.requireContext(), "لطفا به شبکه اینترنت متصل شوید و دوباره تلاش کنید", Toast.LENGTH_LONG).show()
                        } else if (result.message?.contains("404") == true || result.message?.contains("403") == true) {
                            // Matching is by substring anywhere in the message, so any text that
                            // contains "403" or "404" leads to login.
                            try {
                                // Saves whatever fragment.data holds at this point, which is the
                                // profile from the last success if one has run.
                                fragment.authViewModel.saveProfile(fragment.data)
                            } catch (ex: Exception) {
                                // A failed save is printed and toasted, but it does not stop the
                                // login start in finally.
                                ex.printStackTrace()
                                Toast.makeText(fragment.requireContext(), "خروج شما با خطا روبرو شد", Toast.LENGTH_LONG).show()
                            } finally {
                                // Mode 0 clears no session keys and does not finish the current
                                // activity, so that activity stays on the back stack beneath
                                // login.
                                fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }

                    // Compared by equality, so only the EmptyResult object itself matches.
                    EmptyResult -> {}

                    is NetworkErrorResult -> {
                        // The message is asserted non-null, and after that it is smart-cast for
                        // the second test; messages without 403 or 404 are ignored, with no toast.
                        if (result.message!!.contains("404") || result.message.contains("403")) {
                            try {
                                fragment.authViewModel.saveProfile(fragment.data)
                            } catch (e: Exception) {
                                // Unlike the ApiErrorResult case, the exception is only toasted,
                                // not printed.
                                Toast.makeText(fragment.requireContext(), "خروج شما با خطا روبرو شد", Toast.LENGTH_LONG).show()
                            } finally {
                                // Login starts even when the save threw.
                                fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Besides the handling above, this mode clears the stored session on 403/404
            else -> {
                // On a first success this mode also saves the full profile, not just the name.
                when (result) {
                    // Matched by equality rather than by type, as EmptyResult is below.
                    LoadingResult -> {

                    }
                    is SuccessResult -> {
                        dialog.dismiss()
                        // A payload of another type throws ClassCastException here, after the
                        // dialog has already been dismissed; a null payload gives the same
                        // fallback values as in mode 0.
                        val response = result.data as ProfileResponse?

                        val newProfile = Profile(
                            contractorID = response?.contractorTokenID ?: "0",
                            contractorGroupID = response?.contractorTokenID ?: "0",
                            fName = response?.firstName ?: "",
                            lName = response?.lastName ?: "",
                            fathername = response?.fatherName ?: "",
                            melliCode = response?.nationalCode ?: "",
                            cityCode = response?.cityCode ?: "",
                            cityName = response?.cityName ?: "",
                            stateCode = response?.stateCode ?: "",
                            stateName = response?.stateName ?: "",
                            address = response?.address ?: "",
                            mainBoss = response?.mainBoss ?: "",
                            bossMobile = response?.bossMobile ?: "",
                            coordinator = response?.coordinator ?: "",
                            coordinatorMobile = response?.coordinatorMobile ?: "",
                            phone = response?.phone ?: "",
                            mobile = response?.mobile ?: "",
                            fax = response?.fax ?: "",
                            mail = response?.mail ?: "",
                            website = response?.website ?: "",
                            mode = response?.mode?.toInt() ?: 0,
                            contractNumberJeyOil = response?.contractNumberJeyOil ?: "",
                            contractNumberOilCompany = response?.contractNumberOilCompany ?: "",
                            loadingLocationTitle = response?.loadingLocationTitle ?: "",
                            loadingCityCode = response?.loadingCityCode ?: "",
                            loadingCityName = response?.loadingCityName ?: "",
                            loadingStateCode = response?.loadingStateCode ?: "",
                            loadingStateName = response?.loadingStateName ?: "",
                            postalCode = response?.postalCode ?: "",
                            naverID = response?.naverID ?: "",
                            code = response?.code ?: "",
                            refCompanyID = response?.refCompanyID ?: "",
                            token = SessionStore.getInstance().getString("token"),
                            isSubmitedMobile = response?.isSubmittedMobile ?: "",
                            isSubmitedPhone = response?.isSubmittedPhone ?: "",
                            isSubmitedAddress = response?.isSubmittedAddress ?: "",
                            isSubmitedMelliCode = response?.isSubmittedNationalCode ?: "",
                            isActive = response?.isActive?.toInt() ?: 0,
                            descriptionContractor = response?.descriptionContractor?:"",
                            fullName = (response?.firstName ?: "") + " " + (response?.lastName ?: "")
                        )

                        fragment.data = newProfile

                        // This branch saves the profile only while the name key is absent; once
                        // the name exists, each success only updates the profile.
                        if (!SessionStore.getInstance().contains("name")) {
                            // The profile is saved before the name is written, so if saveProfile
                            // throws, the name stays unset and the exception propagates out of
                            // handleResult, ending the collection.
                            fragment.viewModel.value.let {
                                (it as AuthViewModel).saveProfile(newProfile)
                                // Reads fragment.data, which was just set to newProfile, so the
                                // stored name is its first and last name joined by one space.
                                SessionStore.getInstance()
                                    .putString("name", "${fragment.data.fName} ${fragment.data.lName}")
                            }
                        } else {
                            (fragment.viewModel.value as AuthViewModel).updateProfile(newProfile)
                        }
                    }

                    is ApiErrorResult -> {
                        // Same format as in mode 0, for example "#403: Forbidden".
                        val message= "#${result.code}: ${result.message}"


                        if (result.message?.contains("Unable to resolve host") == true) {
                            dialog.show()
                            Toast.makeText(fragment.requireContext(), "لطفا به شبکه اینترنت متصل شوید و دوباره تلاش کنید", Toast.LENGTH_LONG).show()
                        } else if (result.message?.contains("404") == true || result.message?.contains("403") == true) {
                            // If saveProfile throws, none of the three keys is removed and the
                            // activity is not finished, yet login still starts from finally.
                            try {
                                // Order matters: the profile is saved before the session keys are
                                // removed, and login is opened (below) only after both.
                                fragment.authViewModel.saveProfile(fragment.data)
                                // Only name, token and phone are removed, and other SessionStore
                                // keys survive; with name gone, the next success in this mode
                                // saves the profile again.
                                SessionStore.getInstance().remove("name")
                                SessionStore.getInstance()
                                    .remove("token")
                                SessionStore.getInstance().remove("phone")
                                // Finishing removes the current activity, so pressing back from
                                // login does not return to it; this runs before the startActivity
                                // in finally.
                                fragment.requireActivity().finish()
                            } catch (ex: Exception) {
                                // Unlike mode 0, the exception is not printed.
                                Toast.makeText(fragment.requireContext(), "خروج شما با خطا روبرو شد", Toast.LENGTH_LONG).show()
                            } finally {
                                // Runs whether the try succeeded or failed, so login is started
                                // once either way.
                                fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }

                    EmptyResult -> {}

                    is NetworkErrorResult -> {
                        // Same null assertion and substring test as in mode 0; other network
                        // messages are ignored.
                        if (result.message!!.contains("404") || result.message.contains("403")) {
                            try {
                                // The same logout sequence as the ApiErrorResult case above, with
                                // the same order and the same behaviour on failure.
                                fragment.authViewModel.saveProfile(fragment.data)
                                SessionStore.getInstance().remove("name")
                                SessionStore.getInstance()
                                    .remove("token")
                                SessionStore.getInstance().remove("phone")
                                fragment.requireActivity().finish()
                            } catch (e: Exception) {
                                Toast.makeText(fragment.requireContext(), "خروج شما با خطا روبرو شد", Toast.LENGTH_LONG).show()
                            } finally {
                                fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

