package unnamed

import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import contractor.ui.view.activity.DetailsRedressActivity
import contractor.ui.view.fragment.MessagesFragment
import contractor.ui.view.fragment.WalletFragment
import contractor.ui.viewModel.RedressViewModel
import contractor.ui.viewModel.WalletViewModel

class SwipeRefreshAnimationListener(
    val layout: SwipeRefreshLayout,
    val action: Int
) : AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Action 0 finishes the show animation; any other action starts a 150 ms shrink of the
     * progress circle.
     */
    override fun onAnimationEnd(animation: Animation?) {
        val layout = layout
        when (action) {
            0 -> {
                // When layout.c is false the refresh is not active, so layout.p() runs instead of
                // dispatching.
                if (layout.c) {
                    layout.y.alpha = 255
                    layout.y.start()
                    // Screens are notified only when layout.D is set and a listener is registered;
                    // the spinner still starts otherwise.
                    if (layout.D && layout.b != null) {
                        // Dispatch the refresh to the screen that registered the listener
                        val k = layout.b as MenuDismissListener?
                        val f = k!!.kind
                        val g = k.target
                        when (f) {
                            // Tokens are force-unwrapped here, so a missing token or phone
                            // preference throws before loading.
                            14 -> {
                                val activity = g as DetailsRedressActivity
                                (activity.binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                                // Reset to the first page so a pull-to-refresh reloads from the
                                // start.
                                activity.page = 1
                                val stringExtra = activity.intent.getStringExtra("id")
                                // Without an "id" extra the spinner is hidden but nothing is
                                // reloaded.
                                if (stringExtra != null) {
                                    (activity.viewModelLazy.value as RedressViewModel).loadDetails(
                                        PreferenceStore.getInstance()
                                            .getString("token")!!,
                                        PreferenceStore.getInstance()
                                            .getString("phone")!!,
                                        stringExtra
                                    )
                                }
                            }

                            16 -> {
                                val wp1 = g as RefreshListFragment
                                // Binding must still exist; a refresh finishing after the view is
                                // destroyed throws here.
                                val g1 = wp1.binding!!
                                g1.swipeRefresh.isRefreshing = false
                                wp1.viewModel.load(
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance().getString("token"),
                                    wp1.itemId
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
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance().getString("token")
                                )
                            }

                            18 -> {
                                val ue = g as AdaptiveBillsDialog
                                val f1 = ue.binding!!
                                (f1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                                ue.billsViewModel.sendMessage(
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance()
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
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance().getString("token"),
                                    cf.page
                                )
                            }

                            21 -> {
                                val qq = g as ProfileFragment2
                                // State is reset before the reload request; the spinner is hidden
                                // afterwards.
                                qq.resetState()
                                qq.billsViewModel.registerDevice(
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance()
                                        .getString("token")
                                )
                                (qq.binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                            }

                            22 -> {
                                val f1 = g as CargoAdapter
                                // Paging adapter refresh; skipped silently when no receiver is
                                // attached yet.
                                val d = f1.differ.presenter.uiReceiver
                                d?.refresh()
                            }

                            23 -> {
                                val fragment = g as MessagesFragment
                                fragment.loadMessages()
                                val f1 = fragment.binding!!
                                (f1.messagesRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                            }

                            24 -> {
                                val hf = g as RedressFragment
                                val f1 = hf.binding!!
                                f1.swipeRefresh.isRefreshing = false
                                // Marked loading before the request so scroll paging does not fire
                                // a duplicate load.
                                hf.loading = true
                                hf.page = 1
                                val value = hf.redressViewModelLazy.value
                                val n = hf.page
                                value.loadPage(
                                    n,
                                    PreferenceStore.getInstance()
                                        .getString("token")!!,
                                    PreferenceStore.getInstance()
                                        .getString("phone")!!
                                )
                            }

                            else -> {
                                val fragment = g as WalletFragment
                                (fragment.viewModelLazy.value as WalletViewModel).registerDevice(
                                    PreferenceStore.getInstance().getString("phone"),
                                    PreferenceStore.getInstance()
                                        .getString("token")
                                )
                                val g1 = fragment.binding!!
                                (g1.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                            }
                        }
                    }
                    // Remembers the circle's resting offset after the show animation ends.
                    layout.m = layout.s.top
                } else {
                    layout.p()
                }
            }

            else -> {
                // Scale the progress circle down
                layout.A = ShrinkAnimation(layout, 1)
                layout.A.setDuration(150L)
                // The listener is detached before clearing so clearAnimation cannot re-enter this
                // callback.
                layout.s.animationListener = null
                layout.s.clearAnimation()
                layout.s.startAnimation(
                    layout.A
                )
            }
        }
    }
}
