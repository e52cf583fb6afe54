/*
 * Holds the splash layout's root and four views: a progress indicator, the logo, the name text and
 * the version text. getRoot returns the ConstraintLayout it was given.
 */
package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of layout activity_splash. */
class SplashBinding(
    private val rootView: ConstraintLayout,
    val progressIndicator: CircularProgressIndicator,
    val logo: ShapeableImageView,
    val companyName: TextView,
    val version: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
