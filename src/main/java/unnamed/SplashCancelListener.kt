/*
 * Passes a dialog's cancellation to the splash activity, whichever dialog it was.
 */
package unnamed

import android.content.DialogInterface
import contractor.ui.view.activity.SplashActivity

class SplashCancelListener(private val activity: SplashActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.handleDialogCancel()
    }
}
