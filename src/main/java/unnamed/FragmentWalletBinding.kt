/*
 * Inflates fragment_wallet and keeps its views as fields: the balance texts, the top-up button,
 * the shimmer placeholder and the transactions list. The root is a SwipeRefreshLayout and is
 * exposed under two more names.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import contractor.sabahbar.R

/** The views of layout fragment_wallet: the balance, the top-up button and the transactions. */
class FragmentWalletBinding(
    private val rootView: SwipeRefreshLayout,
    val txvTotalPrice: TextView,
    val txvPriceWallet: TextView,
    val txvPriceBlocked: TextView,
    val btnAddWallet: Button,
    val layoutShimmer: ShimmerFrameLayout,
    val recycler: RecyclerView,
) : ViewBinding {
    /**
     * Both this and refreshLayout return the same root as getRoot, but typed as SwipeRefreshLayout
     * so callers can use refresh methods without a cast.
     */
    val swipeRefreshLayout: SwipeRefreshLayout get() = rootView
    val refreshLayout: SwipeRefreshLayout get() = rootView

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentWalletBinding {
            // The cast throws if the root is another type. With attach true and a container given,
            // inflate returns container, so container is what gets cast.
            val view = inflater.inflate(R.layout.fragment_wallet, container, attach) as SwipeRefreshLayout
            // findViewById returns null for a missing id. Passing that null to these non-null
            // parameters fails when the binding is constructed.
            return FragmentWalletBinding(
                view, view.findViewById(R.id.txvTotalPrice), view.findViewById(R.id.txvPriceWallet), view.findViewById(R.id.txvPriceBlocked),
                view.findViewById(R.id.btnAddWallet), view.findViewById(R.id.layout_shimmer), view.findViewById(R.id.recycler),
            )
        }
    }
}
