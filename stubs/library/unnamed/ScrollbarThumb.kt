package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the fast-scroll thumb the decompiled scroll listener (kind 0) moves: RecyclerView's
 * own FastScroller keeps these fields private. It holds the thumb's place and length per axis.
 */
class ScrollbarThumb(val recyclerView: RecyclerView, val minThumb: Int) {
    val viewWidth: Int get() = recyclerView.width
    val viewHeight: Int get() = recyclerView.height
    var verticalScrollable = false
    var horizontalScrollable = false
    var verticalThumbOffset = 0
    var verticalThumbLength = 0
    var horizontalThumbOffset = 0
    var horizontalThumbLength = 0
    private var current = 0
    val state: Int get() = current

    fun setState(state: Int) {
        current = state
        recyclerView.invalidate()
    }
}
