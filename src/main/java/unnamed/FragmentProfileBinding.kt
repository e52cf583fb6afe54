/*
 * Inflates fragment_profile and keeps its root LinearLayout and four child views as fields, so a
 * screen reads them directly instead of searching the view tree.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import contractor.sabahbar.R

/** The views of layout fragment_profile. */
class FragmentProfileBinding(
    private val rootView: LinearLayout,
    val imgProfile: ImageView,
    val textMobile: TextView,
    val layoutManageAccounts: LinearLayout,
    val layoutLogout: LinearLayout,
) : ViewBinding {
    /**
     * This is the inflated LinearLayout that the other four views were found under.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding {
            // The cast throws if the layout's root is not a LinearLayout. With attachToParent true
            // and a parent given, inflate returns parent, so parent is what gets cast.
            val root = inflater.inflate(R.layout.fragment_profile, parent, attachToParent) as LinearLayout
            // requireViewById throws when an id is absent, so a layout missing any of these views
            // fails here rather than on first use.
            return FragmentProfileBinding(
                root, ViewCompat.requireViewById<ImageView>(root, R.id.img_profile), ViewCompat.requireViewById<TextView>(root, R.id.text_mobile),
                ViewCompat.requireViewById<LinearLayout>(root, R.id.layout_manage_accounts), ViewCompat.requireViewById<LinearLayout>(root, R.id.layout_logout),
            )
        }
    }
}
