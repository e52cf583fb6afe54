/*
 * Builds a dialog that can't be cancelled and wires its two buttons to one listener class by
 * action code. Code 0 dismisses it, finishes the task's activities and kills the process; any
 * other code passes the stored phone and token to updateMobile and recreates the activity.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import contractor.sabahbar.R
import android.os.Process
import android.view.View
import android.view.View.OnClickListener
import contractor.ui.viewModel.EditProfileViewModel

class DialogActionListener(private val owner: ActionDialogFragment, private val action: Int) : OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                owner.dismiss()
                owner.ownerActivity?.finishAffinity()

                Process.killProcess(Process.myPid())
            }

            else -> {
                (owner.viewModel as EditProfileViewModel).updateMobile(
                    SessionStore.getInstance().getString("phone"),
                    SessionStore.getInstance().getString("token"),
                )

                owner.ownerActivity?.recreate()
            }
        }
    }
}

/** The inactive account's dialog on [activity]: quit, or send the session again and reload. */
class ActionDialogFragment(activity: Activity, val viewModel: EditProfileViewModel) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_action)
        // Back presses and outside touches won't close it, so the user must pick a button.
        setCancelable(false)
        findViewById<View>(R.id.button_quit).setOnClickListener(DialogActionListener(this, 0))
        findViewById<View>(R.id.button_retry).setOnClickListener(DialogActionListener(this, 1))
    }
}
