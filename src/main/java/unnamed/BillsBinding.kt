/*
 * Holds the views of layout fragment_bills, found once by their ids so that the bills fragment can
 * reach them without further lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import contractor.sabahbar.R

/** The views of layout fragment_bills, the lists of cargo and bills. */
class BillsBinding(
    private val rootView: FrameLayout,
    val infoText: TextView,
    val swipeRefresh: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val shimmerViewContainer: ShimmerFrameLayout,
    val emptyTextView: TextView,
    val fab: FloatingActionButton,
) : ViewBinding {
    /**
     * refreshLayout is the same SwipeRefreshLayout object as swipeRefresh.
     */
    val refreshLayout: SwipeRefreshLayout get() = swipeRefresh

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view is inflated without attaching it to container; the fragment returns the root,
         * and the system adds it.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): BillsBinding {
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            val view = inflater.inflate(R.layout.fragment_bills, container, false) as FrameLayout
            // A missing id makes findViewById return null, which fails here against the non-null
            // constructor parameters.
            return BillsBinding(
                view, view.findViewById(R.id.text_info), view.findViewById(R.id.swipe_refresh), view.findViewById(R.id.recycler),
                view.findViewById(R.id.layout_shimmer), view.findViewById(R.id.text_empty), view.findViewById(R.id.fab),
            )
        }
    }
}
