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
        val layout = layout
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
 * Dispatch the refresh to the screen that registered the listener, by [f], its kind; [g] is the
 * screen.
 */
fun refreshScreen(f: Int, g: Any?) {
    when (f) {
        // Tokens are force-unwrapped here, so a missing token or phone
        // preference throws before loading.
        14 -> {
            val activity = g as DetailsRedressActivity
            activity.binding.refreshLayout.isRefreshing = false
            // Reset to the first page so a pull-to-refresh reloads from the
            // start.
            activity.page = 1
            val stringExtra = activity.intent.getStringExtra("id")
            // Without an "id" extra the spinner is hidden but nothing is
            // reloaded.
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
            val wp1 = g as RedressFragment
            // Binding must still exist; a refresh finishing after the view is
            // destroyed throws here.
            val g1 = wp1.binding!!
            g1.swipeRefresh.isRefreshing = false
            wp1.redressViewModel.loadPage(
                wp1.pageNumber,
                SessionStore.getInstance().getString("token")!!,
                SessionStore.getInstance().getString("phone")!!
            )
        }

        17 -> {
            val me = g as AdaptiveBillsFragment
            val f1 = me.binding!!
            (f1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
            // Paging restarts at 1 before the request so the call sends page
            // 1.
            me.page = 1
            me.billsViewModel.removeGood(
                me.page,
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance().getString("token")
            )
        }

        18 -> {
            val ue = g as BillsFragment
            val f1 = ue.binding!!
            (f1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
            ue.billsViewModel.sendMessage(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
        }

        19 -> {
            val cf = g as BillsListFragment
            val f1 = cf.binding!!
            (f1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
            // Unlike the other list screens, the current page is kept rather
            // than reset.
            cf.billsViewModel.getBills(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance().getString("token"),
                cf.page
            )
        }

        21 -> {
            val qq = g as CargoListFragment
            // State is reset before the reload request, whose new list the views then show, as
            // a closed cargo form has them do; the spinner is hidden afterwards.
            qq.resetState()
            qq.billsViewModel.registerDevice(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
            qq.setupViews()
            (qq.binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        }

        22 -> {
            val f1 = g as CargoListAdapter
            // Paging adapter refresh.
            f1.refresh()
        }

        23 -> {
            val fragment = g as MessagesFragment
            fragment.getData()
            val f1 = fragment.binding!!
            (f1.messagesRefreshLayout as SwipeRefreshLayout).isRefreshing = false
        }

        24 -> {
            val hf = g as RedressFragment
            val f1 = hf.binding!!
            f1.swipeRefresh.isRefreshing = false
            // Marked loading before the request so scroll paging does not fire
            // a duplicate load.
            hf.isLoading = true
            hf.pageNumber = 1
            val value = hf.redressViewModel
            val n = hf.pageNumber
            value.loadPage(
                n,
                SessionStore.getInstance()
                    .getString("token")!!,
                SessionStore.getInstance()
                    .getString("phone")!!
            )
        }

        else -> {
            val fragment = g as WalletFragment
            (fragment.viewModel as WalletViewModel).getMyWallet(
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance()
                    .getString("token")
            )
            val g1 = fragment.binding!!
            (g1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        }
    }
}

/** A screen's pull-to-refresh, a row menu's dismissal, and the loads tabs' titles, by [kind]. */
class MenuDismissListener(val target: Any?, val kind: Int) : SwipeRefreshLayout.OnRefreshListener,
    PopupMenu.OnDismissListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onRefresh() = refreshScreen(kind, target)

    override fun onDismiss(menu: PopupMenu?) {}

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (target as Array<*>)[position] as String
    }
}

