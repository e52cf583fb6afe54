package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import contractor.sabahbar.R

/**
 * Stand-in for the popup-menu internals the decompiled code reaches (androidx.appcompat's PopupMenu
 * with its private menu helper, which no served package opens): a bill row's menu on [anchor],
 * shown through the real PopupMenu.
 */
class PopupMenuHelper(context: Context, private val anchor: View) {
    val menu = PopupMenu(context, anchor)

    /** What a pick in the menu goes to. */
    var menuItemClickListener: MenuItemListener? = null
        set(value) {
            field = value
            menu.setOnMenuItemClickListener { item -> value?.onMenuItemClick(item); true }
        }

    var dismissListener: PopupMenu.OnDismissListener? = null
        set(value) {
            field = value
            menu.setOnDismissListener(value)
        }

    val menuHelper = MenuPopupHelper()

    /** The row's menu: copy and revoke. */
    fun prepare() = menu.inflate(R.menu.bill_row)

    /** Shows the menu on its anchor. */
    inner class MenuPopupHelper {
        var isShowing = false
            private set

        val anchorView: View? get() = anchor

        // Ignores the offsets and showTitle, unlike androidx's MenuPopupHelper, which places the
        // popup by them.
        fun showPopup(xOffset: Int, yOffset: Int, useOffsets: Boolean, showTitle: Boolean) {
            menu.setOnDismissListener { isShowing = false; dismissListener?.onDismiss(it) }
            menu.show()
            isShowing = true
        }
    }
}

/** Takes a pick in a popup menu. */
fun interface MenuItemListener {
    fun onMenuItemClick(item: MenuItem?)
}
