package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import contractor.sabahbar.R

/** The views of layout fragment_redress, the complaints' list; [kind] tells the callers' bindings apart. */
class FragmentRedressBinding(
    private val rootView: SwipeRefreshLayout,
    val layoutMessage: LinearLayout,
    val layoutShimmer: ShimmerFrameLayout,
    val recycler: RecyclerView,
    val srlRecycler: SwipeRefreshLayout,
    val kind: Int,
) : ViewBinding {
    /**
     * This is the same view as [srlRecycler], under a second name.
     */
    val swipeRefresh: SwipeRefreshLayout get() = srlRecycler

    override fun getRoot(): View = rootView
}

/** The views of layout reject_bottomsheet: the reason and the button that sends it. */
class BottomsheetRejectBinding(
    private val rootView: LinearLayout,
    val buttonSubmit: CircularProgressButton,
    val editDescription: EditText,
    val kind: Int,
) : ViewBinding {
    /**
     * The root is returned as given; this class looks up no view itself.
     */
    override fun getRoot(): View = rootView
}

/** The views of layout cargo_load_state_footer_view_item, a paged list's loading and error row. */
class CargoLoadStateFooterViewItemBinding(
    private val rootView: LinearLayout,
    val errorMsg: TextView,
    val progressBar: ProgressBar,
    val retryButton: Button,
) : ViewBinding {
    /**
     * The root is returned as given; the caller supplies all four views.
     */
    override fun getRoot(): View = rootView
}

/** The views of layout fragment_layout, the bid sheet: the price and the button that sends it. */
class FragmentLayoutBinding(private val rootView: LinearLayout, val editDescription: EditText, val progressButton: CircularProgressButton) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLayoutBinding {
            // The container supplies layout params, while attachToRoot false leaves adding the
            // view to the caller. A root other than LinearLayout throws ClassCastException.
            val view = inflater.inflate(R.layout.fragment_layout, container, false) as LinearLayout
            // Both ids must be in the layout. A missing one gives a bare null-pointer error here,
            // not a message naming the id as [find] gives.
            return FragmentLayoutBinding(view, view.findViewById(R.id.edit_description), view.findViewById(R.id.button_submit))
        }
    }
}
