package unnamed

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.view.MenuItem
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.sidesheet.SideSheetBehavior
import contractor.sabahbar.R

/**
 * Routes menu clicks and view actions for one owner. The type of owner must fit the entry point
 * used: menu clicks cast it to RecyclerItemAdapter, perform casts it to SideSheetBehavior. A
 * mismatch throws ClassCastException.
 */
class MenuItemClickHandler(
    private val mode: Int,
    private val kind: Int,
    private val owner: Any
) : MenuItemListener, ViewPerformer {
    override fun onMenuItemClick(item: MenuItem?) {
        val adapter = owner as RecyclerItemAdapter
        // kind decides which callback type adapter.binding is cast to, so it must match the list
        // the adapter serves.
        when (kind) {
            1 -> when (item?.itemId) {
                // Copy clicks the fragment's fab, and binding!! throws if the fragment's view is
                // gone.
                R.id.menu_copy -> (adapter.callback as BillsAdapterCallback).let {
                    ((it.fragment as BillsFragment).binding!!.fab as FloatingActionButton).performClick()
                }
            }
            2 -> when (item?.itemId) {
                R.id.menu_copy -> (adapter.callback as BillsFragmentCallback).let {
                    ((it.fragment as BillsListFragment).binding!!.fab as FloatingActionButton).performClick()
                }
                // Revoke has no action for this list
                R.id.menu_revoke -> adapter.callback as BillsFragmentCallback
            }
            else -> when (item?.itemId) {
                R.id.menu_copy -> (adapter.callback as BillsListCallback).let {
                    ((it.fragment as AdaptiveBillsFragment).binding!!.fab as FloatingActionButton).performClick()
                }
                // Revoke has no action for this list
                R.id.menu_revoke -> adapter.callback as BillsListCallback
            }
        }
    }

    /**
     * mode is passed through unchanged to the side sheet.
     */
    override fun perform(view: View, action: ViewAction?): Boolean {
        (owner as SideSheetBehavior<*>).setState(mode)
        return true
    }
}

typealias PopupMenuItemListener = MenuItemClickHandler
typealias PopupMenuClickListener = MenuItemClickHandler
typealias OfferMenuListener = MenuItemClickHandler

typealias ViewPerformer = AccessibilityViewCommand
typealias ViewAction = AccessibilityViewCommand.CommandArguments
