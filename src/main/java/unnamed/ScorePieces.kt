package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import contractor.ui.view.activity.ScoreActivity

/** The score screen's pages, each with its tab title. */
class ScorePagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * titles and fragments pair up by index. The count comes from fragments, so each page needs a
     * title at the same index, or getPageTitle throws.
     */
    @JvmField val titles = ArrayList<String>()
    @JvmField val fragments = ArrayList<Fragment>()

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

/**
 * A page of points to pick, one box each; [listener] hears each pick. [kind] is 1 for weak points,
 * 0 for strong ones.
 */
class PointsFragment(
    private val points: List<String>,
    private val listener: PointSelectionListener,
    private val kind: Int,
) : Fragment() {
    /**
     * This builds one new box per point each time the view is created. The boxes have no ids, so
     * their checks are not restored with the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (point in points) {
            list.addView(CheckBox(requireContext()).apply {
                text = point
                // Every change is reported, unchecking too, with checked set to false.
                setOnCheckedChangeListener { _, checked -> listener.onPoint(point, checked) }
            })
        }
        return list
    }
}

/** Keeps the score screen's chosen points: [kind] 0 weak points (its reasons), 1 strong ones (its items). */
class PointSelectionListener(private val screen: ScoreActivity, private val kind: Int) {
    fun onPoint(point: String, chosen: Boolean) {
        // The collection is chosen on each call from this listener's kind, not the fragment's.
        val chosenPoints = if (kind == 0) screen.reasons else screen.items
        // Checking adds the point and unchecking removes it, so the collection follows the checked
        // boxes.
        if (chosen) chosenPoints.add(point) else chosenPoints.remove(point)
    }
}

/** Shows the rating given as the score's text. */
class RatingChangeListener(private val screen: ScoreActivity) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The decimal part is dropped, so 3.5 shows as "3". fromUser is ignored, so changes made
        // in code update the text too.
        screen.scoreView.text = rating.toInt().toString()
    }
}
