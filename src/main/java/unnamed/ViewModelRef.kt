/*
 * A flow collector whose kind decides what happens to each value. Kinds 0 to 2 forward the value:
 * to a channel, to a consumer, or to another collector in a different context. Kind 7 scrolls a
 * cargo list, and the remaining kinds pass ApiResults to handleResult, which switches on kind a
 * second time. Kind 3 fills the profile edit form, kinds 4 to 6 check whether the account is
 * active on three bill screens, and kind 8 and above post to LiveData. A new kind needs matching
 * branches in both switches.
 */
package unnamed

import contractor.data.model.WalletList
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log
import android.widget.Toast
import contractor.data.remote.ApiResult
import contractor.dataModel.user.ProfileResponse
import contractor.ui.view.activity.ProfileEdit
import contractor.ui.viewModel.MessagesViewModel
import contractor.ui.viewModel.WalletViewModel

// Flow collector whose handling of each value is selected by [kind].
class ViewModelRef(val owner: Any, val kind: Int) : FlowCollector<Any?> {

    /** Kind 0 sends every value to [channel]. */
    constructor(channel: SendChannel<Any?>) : this(channel, 0)

    /**
     * Each value is cast to the type its kind expects, so a mismatched value throws
     * ClassCastException back into the emitting flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // send suspends the collector while the channel's buffer is full, and it throws if the
            // channel is closed.
            0 -> {
                (owner as SendChannel<Any?>).send(value)
            }
            // Only Unit values are accepted; any other value fails the cast.
            1 -> {
                (owner as DeferredSource).consume(value as Unit)
            }
            2 -> {
                // The item is handed on in the owner's context rather than the collector's.
                val holder = owner as ScopeHolder
                // withContext does not return until the downstream emit finishes, so values reach
                // it one at a time and in order.
                kotlinx.coroutines.withContext(holder.context) { holder.downstream.emit(value) }
            }
            // Kinds 3 to 6, 8 and all others except 0, 1, 2 and 7 go through handleResult, which
            // looks at kind again.
            3 -> handleResult(value as ApiResult)
            4 -> handleResult(value as ApiResult)
            5 -> handleResult(value as ApiResult)
            6 -> handleResult(value as ApiResult)
            7 -> {
                // A false value does nothing; true brings the cargo list back to its first item.
                if (value as Boolean) {
                    val cargoList = owner as CargoListFragment
                    cargoList.binding.recyclerView.scrollToPosition(0)
                }
            }
            // Kind 8 posts the raw result to LiveData through postValue, which may be called off
            // the main thread; loading and error results are posted too. Above 8, the wallet's.
            8 -> handleResult(value as ApiResult)
            else -> handleResult(value as ApiResult)
        }
    }

    /**
     * Kinds 0, 1, 2 and 7 have no branch here, so a direct call with one of them falls into the
     * wallet branch and its cast.
     */
    fun handleResult(result: ApiResult) {
        when (kind) {
            // An API error shows a toast such as "#404: Not Found", loading is ignored and a
            // network error shows a fixed toast. Only a success fills the form, and a result of
            // any other subtype is ignored.
            3 -> {
                if (result is ApiErrorResult) {
                    // The owner itself serves as the Toast context, so in this kind it must be the
                    // ProfileEdit activity.
                    Toast.makeText(owner as ProfileEdit, "#${result.code}: ${result.message}", Toast.LENGTH_LONG).show()
                } else if (result is LoadingResult) {
                    // nothing
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(owner as ProfileEdit, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                } else if (result is SuccessResult) {
                    // A payload that is not a ProfileResponse throws on this cast.
                    val data = result.data as ProfileResponse
                    Log.i("data", "profileData: $data")
                    val e = owner as ProfileEdit

                    e.binding.address.setText(data.address)
                    e.binding.city.setText(data.cityName)
                    e.binding.email.setText(data.mail)
                    // Some response fields appear under other form labels: fax in serialNumber,
                    // website in economicCode and fatherName in companyIdentity.
                    e.binding.serialNumber.setText(data.fax)
                    e.binding.nationalCode.setText(data.nationalCode)
                    e.binding.postalCode.setText(data.postalCode)
                    e.binding.economicCode.setText(data.website)
                    e.binding.companyIdentity.setText(data.fatherName)
                    e.binding.province.setText(data.stateName)
                    // The codes go where a pick from the pickers puts them, which the save reads.
                    e.binding.province.tag = data.stateCode
                    e.binding.city.tag = data.cityCode
                    // The response's phone field goes into the landline field, and mobile goes
                    // into mobile.
                    e.binding.landline.setText(data.phone)
                    e.binding.mobile.setText(data.mobile)
                    e.binding.lastName.setText(data.lastName)
                    e.binding.firstName.setText(data.firstName)
                    e.binding.managerName.setText(data.mainBoss)
                    e.binding.managerPhone.setText(data.bossMobile)
                    e.binding.coordinatorPhone.setText(data.coordinatorMobile)
                    e.binding.coordinatorName.setText(data.coordinator)

                    val pref = SessionStore.getInstance()
                    // The stored name is the first and last name joined by one space, so an empty
                    // last name leaves a trailing space.
                    pref.putString("name", data.firstName + " " + data.lastName)

                    // Mode is compared as a string: only "1" selects the individual option, and
                    // any other value, "2" or null included, selects the company option.
                    if (data.mode == "1") {
                        e.binding.individualOption.isChecked = true
                    } else {
                        e.binding.companyOption.isChecked = true
                    }
                }
            }
            // This handles results like kind 3 but takes the context from requireContext(), which
            // throws IllegalStateException when the fragment is not attached.
            4 -> {
                if (result is ApiErrorResult) {
                    Toast.makeText(
                        (owner as AdaptiveBillsFragment).requireContext(),
                        "#${result.code}: ${result.message}",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is LoadingResult) {
                    // nothing
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(
                        (owner as AdaptiveBillsFragment).requireContext(),
                        "خطا در ارتباط با سرور",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is SuccessResult) {
                    val data = result.data as ProfileResponse
                    // isActive must equal the string "1"; any other value shows the
                    // inactive-account dialog instead.
                    if (data.isActive == "1") {
                        val f = owner as AdaptiveBillsFragment
                        val idx = AdaptiveBillsFragment.DEFAULT_INDEX
                    } else {
                        ErrorDialog(
                            (owner as AdaptiveBillsFragment).requireContext(),
                            "حساب کاربری شما غیرفعال می باشد",
                            "پروفایل خود را تکمیل و جهت فعال سازی با پشتیبانی تماس حاصل نمایید. 01234567890"
                        ).show()
                    }
                }
            }
            // Kind 5 repeats kind 4's handling with a BillsFragment as the owner.
            5 -> {
                if (result is ApiErrorResult) {
                    Toast.makeText(
                        (owner as BillsFragment).requireContext(),
                        "#${result.code}: ${result.message}",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is LoadingResult) {
                    // nothing
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(
                        (owner as BillsFragment).requireContext(),
                        "خطا در ارتباط با سرور",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is SuccessResult) {
                    val data = result.data as ProfileResponse
                    if (data.isActive == "1") {
                        val f = owner as BillsFragment
                        val count = f.count
                    } else {
                        ErrorDialog(
                            (owner as BillsFragment).requireContext(),
                            "حساب کاربری شما غیرفعال می باشد",
                            "پروفایل خود را تکمیل و جهت فعال سازی با پشتیبانی تماس حاصل نمایید. 01234567890"
                        ).show()
                    }
                }
            }
            // Kind 6 repeats kind 4's handling with a BillsListFragment as the owner.
            6 -> {
                if (result is ApiErrorResult) {
                    Toast.makeText(
                        (owner as BillsListFragment).requireContext(),
                        "#${result.code}: ${result.message}",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is LoadingResult) {
                    // nothing
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(
                        (owner as BillsListFragment).requireContext(),
                        "خطا در ارتباط با سرور",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (result is SuccessResult) {
                    val data = result.data as ProfileResponse
                    if (data.isActive == "1") {
                        val f = owner as BillsListFragment
                        val page = f.page
                    } else {
                        ErrorDialog(
                            (owner as BillsListFragment).requireContext(),
                            "حساب کاربری شما غیرفعال می باشد",
                            "پروفایل خود را تکمیل و جهت فعال سازی با پشتیبانی تماس حاصل نمایید. 01234567890"
                        ).show()
                    }
                }
            }
            // kind 7 is handled in emit and never reaches here
            8 -> {
                (owner as MessagesViewModel).messages.postValue(result)
            }
            // The wallet gets the transactions of a loaded wallet.
            else -> {
                // Only a success updates the balance, and what is posted is the inner data of the
                // WalletList, not the wrapper. Because postValue works from any thread, several
                // posts made before the main thread runs deliver only the last one.
                if (result is SuccessResult) (owner as WalletViewModel).balance.postValue((result.data as WalletList).data)
            }
        }
    }
}


/** A collector bound to [context]: what it is handed goes on to [downstream] there. */
class ScopeHolder(val context: kotlin.coroutines.CoroutineContext, val downstream: FlowCollector<Any?>)
