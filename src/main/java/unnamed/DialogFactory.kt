package unnamed

import android.app.AlertDialog
import android.content.Context
import contractor.sabahbar.R

/** The sign-in screen's dialogs, [kind] telling them apart: 1 tells how to reach support, for sign-up or help. */
class DialogFactory(context: Context, val kind: Int) : AlertDialog(context) {
    init {
        // Every kind gets the same title, message and button; the button only dismisses.
        setTitle(R.string.support)
        setMessage(context.getString(R.string.support_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
    }
}

/** After a loading button stops loading, [kind] telling the outcome: 0 API error, 1 network error, 2 success. */
class LoginButtonCallback(val activity: Any, val kind: Int) : () -> Unit {
    /**
     * Called after the button stops loading, whatever kind it carries.
     */
    override fun invoke() {}
}
