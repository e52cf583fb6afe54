/*
 * Shows the loads screen: it inflates a layout holding a ViewPager2, a TabLayout and a toolbar,
 * and keeps them in a binding that exists only between onCreateView and onDestroyView.
 * onViewCreated wires toolbar navigation, gives the pager its adapter, and links the tabs to the
 * pager through TabLayoutMediator using five fixed titles. Swiping is turned off, so pages change
 * only through the tabs.
 */
package contractor.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import contractor.sabahbar.R
import unnamed.BaseFragment
import unnamed.FragmentLoadBinding
import unnamed.ClickHandler
import unnamed.MenuDismissListener
import unnamed.LoadPagerAdapter

class LoadFragment : BaseFragment(0) {

    /**
     * Non-null only while the view exists; the !! uses in onViewCreated rely on onCreateView
     * having set it.
     */
    var binding: FragmentLoadBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_load, container, false)
        // Tracks the ID being looked up, so the exception names the first missing view. For
        // example, if the pager and tabs are found but the toolbar is not, it reads R.id.toolbar.
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById(view, R.id.pager) as ViewPager2?
        if (pager != null) {
            missingId = R.id.tab
            val tab = ViewBindings.findChildViewById(view, R.id.tab) as TabLayout?
            if (tab != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    val root = view as CoordinatorLayout
                    binding = FragmentLoadBinding(root, pager, tab, toolbar)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old views be collected while the fragment itself lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.toolbar as MaterialToolbar).setNavigationOnClickListener(ClickHandler(this, 11))
        
        // The mediator configures tabs by position, so the order of these titles decides which tab
        // each page gets.
        val tabs = arrayOf(
            "بارها",
            "پیشنهادات",
            "توافق شده",
            "انجام شده",
            "شکایات",
        )

        (binding!!.pager as ViewPager2).adapter = LoadPagerAdapter(this@LoadFragment)

        // attach throws IllegalStateException if the pager has no adapter yet, which is why the
        // adapter is set first.
        TabLayoutMediator(
            binding!!.tab as TabLayout,
            binding!!.pager as ViewPager2,
            MenuDismissListener(tabs, 20)
        ).attach()

        (binding!!.pager as ViewPager2).isUserInputEnabled = false // to stop swipe between tabs

    }

}
