package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import contractor.sabahbar.R

/** A message with a title and one button that closes it. */
class ErrorDialog(context: Context, title: String, message: String) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(message)
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ -> dismiss() }
    }
}
