/*
 * Binds the payment sheet's layout. inflate inflates compensation_bottomsheet, finds the amount
 * field and the submit button by id, and passes them with the root to the constructor. getRoot
 * hands that root back.
 */
package contractor.sabahbar.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import contractor.sabahbar.R

/** The views of layout compensation_bottomsheet, the payment sheet: the amount and the button that sends it. */
class CompensationBottomsheetBinding(private val rootView: LinearLayout, val editDescription: EditText, val buttonSubmit: CircularProgressButton) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): CompensationBottomsheetBinding {
            // With attach true and a non-null container, inflate returns the container rather than
            // the layout's root, so the cast then needs the container itself to be a LinearLayout.
            val view = inflater.inflate(R.layout.compensation_bottomsheet, container, attach) as LinearLayout
            return CompensationBottomsheetBinding(view, view.findViewById(R.id.edit_description), view.findViewById(R.id.button_submit))
        }
    }
}
