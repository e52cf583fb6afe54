package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper popupOwner;

    public PopupDismissListener(PopupMenuHelper popupMenuHelper) {
        this.popupOwner = popupMenuHelper;
    }

    /**
     * Forwards the popup's dismissal to the owner's popupState through
     * StringHelper.notifyDismissed.
     */
    @Override
    public final void onDismiss() {
        StringHelper.notifyDismissed(this.popupOwner.popupState);
    }
}
