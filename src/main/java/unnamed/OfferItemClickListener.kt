/*
 * Handles a click on an offer row by action code. Codes 0 and 1 show RedressFragment and
 * BillsBottomSheetFragment for the row's cargo ID, through the callback fragment's activity. Any
 * other code shows a popup menu anchored at the clicked view, with item clicks going to
 * MenuItemClickHandler.
 */
package unnamed

import android.view.View
import contractor.dataModel.GetOfferInCargoForContractor

internal class OfferItemClickListener(
    @JvmField val adapter: RecyclerItemAdapter,
    @JvmField val position: Int,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val host = adapter.callback as OfferBillCallback
                // Throws if the row is not a GetOfferInCargoForContractor or its cargoID is null.
                val cargoID = (adapter.data[position] as GetOfferInCargoForContractor).cargoID!!
                RedressFragment(cargoID).show(host.fragment.requireActivity().supportFragmentManager, "")
            }
            1 -> {
                val host = adapter.callback as OfferBillCallback
                val cargoID = (adapter.data[position] as GetOfferInCargoForContractor).cargoID!!
                BillsBottomSheetFragment(cargoID).show(host.fragment.requireActivity().supportFragmentManager, "")
            }
            else -> {
                val popupMenu = PopupMenuHelper(v.context, v)
                popupMenu.prepare()
                popupMenu.menuItemClickListener = MenuItemClickHandler(position, 3, adapter)
                val menu = popupMenu.menuHelper
                // An already showing menu is left alone, and a menu with no anchor throws instead
                // of being shown.
                if (!menu.isShowing) {
                    if (menu.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    menu.showPopup(0, 0, false, false)
                }
            }
        }
    }
}
