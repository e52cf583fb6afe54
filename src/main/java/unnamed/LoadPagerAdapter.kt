package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The loads screen's pages, in its tabs' order: loads, offers, agreed, done, complaints. */
class LoadPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The count must match createFragment's positions 0 to 4; any position from 4 on falls to the
     * else branch and gets RedressFragment.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CargoListFragment().apply { arguments = bundleOf("cargo_state" to CargoState.LOAD) }
        1 -> AdaptiveBillsFragment()
        2 -> BillsFragment()
        3 -> BillsListFragment()
        else -> RedressFragment()
    }
}
