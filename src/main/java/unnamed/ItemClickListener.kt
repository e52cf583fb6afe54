package unnamed

import android.view.View
import contractor.dataModel.GetAgreementInCargoForContractor

/**
 * Click listener for an item of [RecyclerItemAdapter]. [action] selects whether a dialog or the
 * popup menu is opened for the item at [position].
 */
class ItemClickListener internal constructor(
    private val owner: RecyclerItemAdapter,
    private val position: Int,
    private val action: Int,
) :
    View.OnClickListener {
    /**
     * The cast of owner.callback to BillsAdapterCallback fails at click time if the adapter was
     * built with another callback type.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val callback = owner.callback as BillsAdapterCallback
                val items = owner.data
                // A null cargoID throws here before any dialog is created, so nothing is shown.
                val cargoId = (items[position] as GetAgreementInCargoForContractor).cargoID!!
                CargoDialog(cargoId)
                    .show(callback.fragment.requireActivity().supportFragmentManager, "")
            }

            1 -> {
                val callback = owner.callback as BillsAdapterCallback
                val items = owner.data
                val cargoId = (items[position] as GetAgreementInCargoForContractor).cargoID!!
                BillsBottomSheetFragment(cargoId)
                    .show(callback.fragment.requireActivity().supportFragmentManager, "")
            }

            2 -> {
                val callback = owner.callback as BillsAdapterCallback
                val items = owner.data
                val item = items[position] as GetAgreementInCargoForContractor
                val fragment = callback.fragment
                // The agreed tab is told when the sheet closes.
                val sheetListener = FragmentPaymentDialogListener(fragment, 1)
                // Every field is asserted non-null, so one missing field on the item aborts the
                // sheet with an exception.
                HiltBottomSheetFragment(
                    listener = sheetListener,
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
                    token = item.companyID!!,
                )
                    .show(fragment.requireActivity().supportFragmentManager, "")
            }

            else -> {
                // Any action other than 0, 1 or 2 opens the popup menu anchored to the clicked
                // view.
                val popupMenu = PopupMenuHelper(view.context, view)
                popupMenu.prepare()
                // The item listener is attached after prepare() is called, with the same position and
                // owner as this listener.
                popupMenu.menuItemClickListener = MenuItemClickHandler(position, 1, owner)
                val menuPopupHelper = popupMenu.menuHelper
                // Shows the popup unless it is already showing; an anchor view is required.
                if (!menuPopupHelper.isShowing) {
                    if (menuPopupHelper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    menuPopupHelper.showPopup(0, 0, false, false)
                }
            }
        }
    }
}
