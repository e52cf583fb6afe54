/*
 * Keeps LinearLayoutManager's default vertical layout but replaces its smooth scroll with a
 * CenterSmoothScroller aimed at the requested position.
 */
package contractor.ui.view.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CenterSmoothScroller

class CenterLockLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The state argument is not used; only the target position is passed to the scroller.
        val smoothScroller = CenterSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }
}
