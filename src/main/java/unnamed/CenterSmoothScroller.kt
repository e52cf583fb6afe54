package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** A smooth scroll that ends with the target item in the middle of the list. */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Box centre minus view centre: with box 0..1000 and view 100..300, dt is 500 − 200 = 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
