/*
 * Runs pull-to-refresh for several screens. SwipeRefreshAnimationListener acts when the refresh
 * circle's show or shrink animation ends, and MenuDismissListener's onRefresh hands its kind and
 * target to refreshScreen. refreshScreen casts the target to the screen type that the kind
 * selects, hides that screen's spinner and has its view model reload, using the phone and token
 * from SessionStore. MenuDismissListener also serves as a popup menu dismiss listener and a tab
 * title strategy, so its target can be a screen, an adapter or a title array.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import contractor.ui.view.activity.DetailsRedressActivity
import contractor.ui.view.fragment.MessagesFragment
import contractor.ui.view.fragment.WalletFragment
import contractor.ui.viewModel.RedressViewModel
import contractor.ui.viewModel.WalletViewModel

/**
 * Attached to a refresh animation; action picks whether the end reports a refresh or clears the
 * refreshing flag, and listener may be null.
 */
class SwipeRefreshAnimationListener(
    val layout: SwipeRefreshLayout,
    val action: Int,
    val listener: SwipeRefreshLayout.OnRefreshListener? = null,
) : AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Action 0 finishes the show animation; any other action ends the shrink of the progress
     * circle.
     */
    override fun onAnimationEnd(animation: Animation?) {
        when (action) {
            0 -> {
                // The show animation has ended: a refresh under way tells the screen that listens.
                if (layout.isRefreshing) {
                    listener?.onRefresh()
                }
            }

            else -> {
                // The progress circle is done shrinking.
                layout.isRefreshing = false
            }
        }
    }
}

/**
 * Dispatch the refresh to the screen that registered the listener, by its [kind]; [screen] is the
 * screen.
 */
fun refreshScreen(kind: Int, screen: Any?) {
    when (kind) {
        14 -> {
            // Each branch casts screen without a check, so a kind paired with the wrong screen
            // type throws ClassCastException.
            val activity = screen as DetailsRedressActivity
            activity.binding.refreshLayout.isRefreshing = false
            activity.page = 1
            // With no id extra nothing loads, though the spinner is already hidden and page is
            // reset to 1; with an id, a missing token or phone makes the !! throw.
            val stringExtra = activity.intent.getStringExtra("id")
            if (stringExtra != null) {
                (activity.viewModelLazy.value as RedressViewModel).loadDetails(
                    SessionStore.getInstance()
                        .getString("token")!!,
                    SessionStore.getInstance()
                        .getString("phone")!!,
                    stringExtra
                )
            }
        }

        16 -> {
            val redress = screen as RedressFragment
            val binding = redress.binding!!
            binding.swipeRefresh.isRefreshing = false
            // Reloads the current pageNumber rather than page 1 as kind 24 does; loadPage takes
            // token before phone.
            redress.redressViewModel.loadPage(
                redress.pageNumber,
                SessionStore.getInstance().getString("token")!!,
                SessionStore.getInstance().getString("phone")!!
            )
        }

        17 -> {
            val adaptiveBills = screen as AdaptiveBillsFragment
            val binding = adaptiveBills.binding!!
            binding.refreshLayout.isRefreshing = false
            // Page is reset before the call so the reload starts at the first page, e.g. after
            // scrolling to page 3 it asks for page 1.
            adaptiveBills.page = 1
            adaptiveBills.billsViewModel.removeGood(
                adaptiveBills.page,
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance().getString("token")
            )
        }

        18 -> {
            val bills = screen as BillsFragment
            val binding = bills.binding!!
            binding.refreshLayout.isRefreshing = false
            // No page number is passed here, and phone and token may be null because no !! is
            // applied.
            bills.billsViewModel.sendMessage(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
        }

        19 -> {
            val billsList = screen as BillsListFragment
            val binding = billsList.binding!!
            binding.refreshLayout.isRefreshing = false
            // Passes the current page, which this branch does not reset.
            billsList.billsViewModel.getBills(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance().getString("token"),
                billsList.page
            )
        }

        21 -> {
            val cargoList = screen as CargoListFragment
            // State is reset before the reload request, whose new list the views then show, as
            // a closed cargo form has them do; the spinner is hidden afterwards.
            cargoList.resetState()
            cargoList.billsViewModel.registerDevice(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
            cargoList.setupViews()
            cargoList.binding.refreshLayout.isRefreshing = false
        }

        22 -> {
            // Here screen is the adapter itself, not a fragment, and no spinner is touched.
            val adapter = screen as CargoListAdapter
            // Paging adapter refresh.
            adapter.refresh()
        }

        23 -> {
            val fragment = screen as MessagesFragment
            // Data is requested before the spinner is hidden, the reverse of the order in kinds 14
            // to 19.
            fragment.getData()
            val binding = fragment.binding!!
            binding.messagesRefreshLayout.isRefreshing = false
        }

        24 -> {
            val redress = screen as RedressFragment
            val binding = redress.binding!!
            binding.swipeRefresh.isRefreshing = false
            // isLoading is raised and pageNumber set to 1 before loadPage, so the list reloads
            // from its first page.
            redress.isLoading = true
            redress.pageNumber = 1
            redress.redressViewModel.loadPage(
                redress.pageNumber,
                SessionStore.getInstance()
                    .getString("token")!!,
                SessionStore.getInstance()
                    .getString("phone")!!
            )
        }

        else -> {
            // Every kind not listed above, such as 15 or 20, lands here and must come with a
            // WalletFragment.
            val fragment = screen as WalletFragment
            (fragment.viewModel as WalletViewModel).getMyWallet(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
            val binding = fragment.binding!!
            binding.refreshLayout.isRefreshing = false
        }
    }
}

/** A screen's pull-to-refresh, a row menu's dismissal, and the loads tabs' titles, by [kind]. */
class MenuDismissListener(val target: Any?, val kind: Int) : SwipeRefreshLayout.OnRefreshListener,
    PopupMenu.OnDismissListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The same kind number selects the screen branch in refreshScreen.
     */
    override fun onRefresh() = refreshScreen(kind, target)

    /**
     * Dismissing the menu does nothing.
     */
    override fun onDismiss(menu: PopupMenu?) {}

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // For tabs, target must be an array of Strings longer than position; tab 2 takes element
        // 2.
        tab.text = (target as Array<*>)[position] as String
    }
}

