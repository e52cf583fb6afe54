package unnamed

import androidx.appcompat.app.AlertDialog
import contractor.sabahbar.R
import contractor.ui.view.activity.SplashActivity

/**
 * The splash's update dialog, by [kind]: 0 a forced update, which can't be dismissed and closes
 * the app; 1 an optional one, which the user may put off.
 */
class DialogRetryTask(private val activity: SplashActivity, private val kind: Int) : AlertDialog(activity) {
    init {
        setTitle(R.string.update_title)
        setMessage(activity.getString(if (kind == 0) R.string.update_forced else R.string.update_optional))
        // A forced update can't be dismissed with back or outside taps, so the user must press the
        // button.
        setCancelable(kind != 0)
        // AlertDialog dismisses itself after a button click as well, whichever kind runs.
        setButton(BUTTON_POSITIVE, activity.getString(if (kind == 0) R.string.update_close else R.string.update_later)) { _, _ -> execute() }
    }

    /** The dialog's button: the forced update closes the app, the optional one goes on. */
    fun execute() = if (kind == 0) activity.finishAffinity() else cancel()
}
