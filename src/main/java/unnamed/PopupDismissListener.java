/*
 * Passes a PopupWindow dismissal on to the PopupMenu.OnDismissListener held by the owner, together
 * with the owner's menu.
 */
package unnamed;

import android.widget.PopupWindow;
import androidx.appcompat.widget.PopupMenu;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper popupOwner;

    public PopupDismissListener(PopupMenuHelper popupMenuHelper) {
        this.popupOwner = popupMenuHelper;
    }

    /**
     * Forwards the popup's dismissal to the owner's dismiss listener.
     */
    @Override
    public final void onDismiss() {
        PopupMenu.OnDismissListener listener = this.popupOwner.getDismissListener();
        // The listener is read at each dismissal, and a null one skips forwarding.
        if (listener != null) listener.onDismiss(this.popupOwner.getMenu());
    }
}
