/*
 * Handles a click on one row of finished cargo bills and picks the action from the type it was
 * built with. Type 0 opens the score screen for that row's cargo. Type 1 opens a bottom sheet
 * filled from the row's fields. Any other type shows a popup menu anchored to the clicked view.
 * Types 0 and 1 read the row from the adapter's data at the stored position, and use the adapter's
 * callback fragment for context and navigation.
 */
package unnamed

import android.content.Intent
import android.view.View

import contractor.dataModel.GetFinishedInCargoForContractor
import contractor.ui.view.activity.ScoreActivity

import java.util.ArrayList

class FinishedItemClickListener(
    private val adapter: RecyclerItemAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The adapter's callback must be a FinishedBillCallback and its data an ArrayList
                // of bills, or these casts throw ClassCastException; position must also lie within
                // that list.
                val actions = (adapter.callback as FinishedBillCallback)
                val bills = (adapter.data as ArrayList<GetFinishedInCargoForContractor>)
                val item = bills[position]

                val i = Intent(actions.fragment.requireContext(), ScoreActivity::class.java)
                actions.fragment.startActivity(i.apply {
                    // cargoID is force-unwrapped, so a row without one throws NullPointerException
                    // before the screen starts.
                    putExtra("cargoId", item.cargoID!!)
                    putExtra("companyUserId", item.companyUserID)
                    // For cityName A, targetCityName B and goodType C the title becomes " از A به
                    // B - C", including the leading space.
                    val title = buildString {
                        append(" از ")
                        append(item.cityName)
                        append(" به ")
                        append(item.targetCityName)
                        append(" - ")
                        append(item.goodType)
                    }
                    putExtra("title", title)
                })
            }

            1 -> {
                val actions = (adapter.callback as FinishedBillCallback)
                val bills = (adapter.data as ArrayList<GetFinishedInCargoForContractor>)
                val item = bills[position]

                FragmentPaymentDialogListener(
                    actions.fragment,
                    1
                )
                    .let {
                        // Every argument is force-unwrapped, so any null field in the row throws
                        // before the sheet is shown; the row's fields fill the parameters in
                        // exactly this order.
                        HiltBottomSheetFragment(
                            listener = it,
                            username = item.cityCode!!,
                            phone = item.cityName!!,
                            email = item.targetCityCode!!,
                            city = item.targetCityName!!,
                            address = item.stateCode!!,
                            postal = item.stateName!!,
                            nationalCode = item.targetStateCode!!,
                            mobile = item.targetStateName!!,
                            firstName = item.reserved!!,
                            lastName = item.cargoID!!,
                            father = item.weight!!,
                            birthDate = item.loaderType!!,
                            issueDate = item.companyID!!,
                            token = item.companyUserID!!
                        )
                    }.show(
                        actions.fragment.requireActivity().supportFragmentManager,
                        ""
                    )
            }

            else -> {
                PopupMenuHelper(v.context, v).apply {
                    prepare()
                    // The handler receives the row position, the fixed kind 2 and the adapter.
                    menuItemClickListener = MenuItemClickHandler(
                        position,
                        2,
                        adapter
                    )
                    // display the popup unless it is already showing
                    val popupHelper = menuHelper
                    if (!popupHelper.isShowing) {
                        if (popupHelper.anchorView == null) {
                            throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                        }
                        popupHelper.showPopup(0, 0, false, false)
                    }
                }
            }
        }
    }
}
