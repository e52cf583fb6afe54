package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/** The views of layout fragment_load: the loads' tabs and their pages. */
class FragmentLoadBinding(private val rootView: CoordinatorLayout, val pager: ViewPager2, val tab: TabLayout, val toolbar: MaterialToolbar) :
    ViewBinding {
    /**
     * The root is returned as given; the caller supplies the pager, tabs and toolbar.
     */
    override fun getRoot(): View = rootView
}

/** The views of layout fragment_messages: the messages' list, with its refresh, loading and empty views. */
class FragmentMessagesBinding(
    private val rootView: ConstraintLayout,
    val layoutMessage: LinearLayout,
    val layoutShimmer: ShimmerFrameLayout,
    val swipeRefresh: SwipeRefreshLayout,
    val recycler: RecyclerView,
    val toolbar: MaterialToolbar,
) : ViewBinding {
    /**
     * This is the same view as [swipeRefresh], under a second name. Either one can be used.
     */
    val messagesRefreshLayout: SwipeRefreshLayout get() = swipeRefresh

    /**
     * The root is returned as given; all the other views must lie inside it.
     */
    override fun getRoot(): View = rootView
}
