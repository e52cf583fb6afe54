package unnamed

import android.app.Activity
import android.os.Process
import android.view.View
import android.view.View.OnClickListener
import contractor.ui.viewModel.EditProfileViewModel

class DialogActionListener(private val owner: ActionDialogFragment, private val action: Int) : OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 quits the app; any other value re-sends the stored phone and token, then
        // recreates the activity.
        when (action) {
            0 -> {
                owner.dismiss()
                (owner.context as? Activity)?.finishAffinity()

                // Finishing the task's activities does not end the process, so it is killed right
                // after.
                Process.killProcess(Process.myPid())
            }

            else -> {
                (owner.viewModel as EditProfileViewModel).updateMobile(
                    PreferenceStore.getInstance().getString("phone"),
                    PreferenceStore.getInstance().getString("token"),
                )

                (owner.context as? Activity)?.recreate()
            }
        }
    }
}
