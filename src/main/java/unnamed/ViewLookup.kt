package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds the view with an id below a binding's root. */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
