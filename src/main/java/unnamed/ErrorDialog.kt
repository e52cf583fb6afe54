package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import contractor.sabahbar.R
import contractor.ui.viewModel.AuthViewModel

/**
 * A message with a title and one button that closes it; made with the sign-in view model, the
 * logout's question, whose button ends the session.
 */
class ErrorDialog(context: Context, title: String, message: String) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(message)
        // This listener is replaced by the logout constructor's, since a second setButton for the
        // same button overrides the first.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ -> dismiss() }
    }

    constructor(context: Context, viewModel: AuthViewModel) :
        this(context, context.getString(R.string.logout), context.getString(R.string.logout_question)) {
        // Ends the session. The dialog still closes, as AlertDialog buttons dismiss by default.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ -> viewModel.clearLocalData() }
    }
}
