/*
 * Handles a click on the login screen. With onLogin 0 it checks the phone field and, if the field
 * holds text, passes that text to the activity's view model to log in. With any other value it
 * opens a DialogFactory dialog built from the activity and 1.
 */
package unnamed

import android.view.View
import contractor.ui.view.activity.LoginActivity

class ButtonClickListener(

    private val activity: LoginActivity,
    private val onLogin:Int,

    ): View.OnClickListener {

    override fun onClick(view: View?) {

        // 0 validates the input and logs in; any other value shows the dialog
        when(onLogin){
            0 -> {
                when {
                    // A field that holds only spaces counts as blank, so it gets the error message
                    // and is not submitted.
                    activity.binding.phoneEdt.text!!.isBlank() -> {
                        if (activity.binding.phoneEdt.text!!.isBlank()) {
                            activity.binding.phoneEdt.error = "لطفا این قسمت را پر نمایید"
                        }
                    }
                    else -> {
                        activity.viewModel.submitLogin(
                            activity.binding.phoneEdt.text.toString(),
                        )
                    }
                }
            }
            else ->{
                DialogFactory(
                    activity,
                    1,
                ).show()
            }

        }

    }


}
