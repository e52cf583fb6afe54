/*
 * Binds the sign-in and code-check screens' layouts to typed view fields. Each inflate call
 * inflates its layout with no parent and casts the root to LinearLayout. It then looks up every
 * child by id through find, which throws with the missing resource's name, so a layout that lacks
 * any of these ids fails at inflation and not when the view is first used.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import contractor.sabahbar.R

/** The views of layout activity_login. */
class LoginBinding(private val rootView: LinearLayout, val phoneEdt: EditText, val btn: CircularProgressButton, val support: TextView) :
    ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): LoginBinding {
            // With a null parent, the returned view is the layout's own top view, which the cast
            // below requires to be a LinearLayout.
            val view = inflater.inflate(R.layout.activity_login, null, false)
            return LoginBinding(view as LinearLayout, view.find(R.id.phoneEdt), view.find(R.id.btn), view.find(R.id.support))
        }
    }
}

/** The views of layout activity_otp: the code's six boxes, the button and the resend countdown. */
class OtpBinding(
    private val rootView: LinearLayout,
    val digit1: EditText, val digit2: EditText, val digit3: EditText,
    val digit4: EditText, val digit5: EditText, val digit6: EditText,
    val btn: CircularProgressButton,
    val timer: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): OtpBinding {
            val view = inflater.inflate(R.layout.activity_otp, null, false)
            // The arguments follow the constructor's order: the digit boxes 1 to 6, then the
            // button and the timer.
            return OtpBinding(
                view as LinearLayout,
                view.find(R.id.digit1), view.find(R.id.digit2), view.find(R.id.digit3),
                view.find(R.id.digit4), view.find(R.id.digit5), view.find(R.id.digit6),
                view.find(R.id.btn), view.find(R.id.timer),
            )
        }
    }
}

/** The child view [id] of a layout, or the error that names it. */
private fun <T : View> View.find(id: Int): T =
    ViewBindings.findChildViewById(this, id) as T? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
