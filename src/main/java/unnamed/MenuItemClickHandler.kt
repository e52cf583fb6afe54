/*
 * Handles two kinds of user action, and `owner` is cast to a different type for each. Popup menu
 * clicks treat `owner` as a RecyclerItemAdapter, and `kind` picks which callback and fragment
 * types its callback is cast to. Accessibility commands treat `owner` as a SideSheetBehavior and
 * move it to the state held in `mode`.
 */
package unnamed

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.view.MenuItem
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.sidesheet.SideSheetBehavior
import contractor.sabahbar.R

class MenuItemClickHandler(
    private val mode: Int,
    private val kind: Int,
    private val owner: Any
) : MenuItemListener, AccessibilityViewCommand {
    override fun onMenuItemClick(item: MenuItem?) {
        // A non-adapter owner throws ClassCastException here, before any item id is checked.
        val adapter = owner as RecyclerItemAdapter
        when (kind) {
            1 -> when (item?.itemId) {
                // Copy is handled by tapping the fragment's floating action button. The
                // `binding!!` throws if the fragment's view binding is already null.
                R.id.menu_copy -> (adapter.callback as BillsAdapterCallback).let {
                    ((it.fragment as BillsFragment).binding!!.fab as FloatingActionButton).performClick()
                }
            }
            2 -> when (item?.itemId) {
                R.id.menu_copy -> (adapter.callback as FinishedBillCallback).let {
                    ((it.fragment as BillsListFragment).binding!!.fab as FloatingActionButton).performClick()
                }
                // Revoke has no action for this list
                R.id.menu_revoke -> adapter.callback as FinishedBillCallback
            }
            else -> when (item?.itemId) {
                R.id.menu_copy -> (adapter.callback as OfferBillCallback).let {
                    ((it.fragment as AdaptiveBillsFragment).binding!!.fab as FloatingActionButton).performClick()
                }
                // Revoke has no action for this list
                R.id.menu_revoke -> adapter.callback as OfferBillCallback
            }
        }
    }

    /**
     * Returning true reports the command as handled on every call, whatever state the sheet
     * reaches.
     */
    override fun perform(view: View, action: AccessibilityViewCommand.CommandArguments?): Boolean {
        (owner as SideSheetBehavior<*>).setState(mode)
        return true
    }
}
