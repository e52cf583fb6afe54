/*
 * Shows a wallet list with blocked, wallet and net totals. onViewCreated sets an ItemAdapter on
 * the recycler, requests the wallet with the phone and token from SessionStore, and observes
 * WalletViewModel.balance. Each emission replaces the list items, hides the loading shimmer, sums
 * every entry's creditor and debtor amounts, shows them in thousands and ends any pull-to-refresh
 * spinner. The binding exists only between onCreateView and onDestroyView, and the observer is
 * tied to the view lifecycle.
 */
package contractor.ui.view.fragment

import unnamed.MenuDismissListener
import unnamed.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.WalletViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentWalletBinding
import unnamed.ItemAdapter
import unnamed.SessionStore
import unnamed.BaseFragment

@AndroidEntryPoint
class WalletFragment : BaseFragment(4) {
    var binding: FragmentWalletBinding? = null
    private val authViewModel: AuthViewModel by viewModels()
    val viewModel: WalletViewModel by viewModels()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val adapter = ItemAdapter(requireContext(), 1)
        binding!!.recycler.adapter = adapter

        // A pull loads the wallet again (the refresh listener's wallet branch).
        binding!!.swipeRefreshLayout.setOnRefreshListener(MenuDismissListener(this, 25))

        val credential = SessionStore.getInstance().getString("phone")
        val token = SessionStore.getInstance().getString("token")
        viewModel.getMyWallet(credential, token)


        binding!!.btnAddWallet.setOnClickListener(ClickHandler(this, 14))

        viewModel.balance.observe(
            viewLifecycleOwner,
            Observer { result ->

                // An empty result clears the list, as it clears the totals.
                adapter.setItems(result)

                binding!!.layoutShimmer.hideShimmer()
                binding!!.layoutShimmer.stopShimmer()
                binding!!.layoutShimmer.visibility = View.GONE

                var sumDebtor: Int = 0
                var sumCreditor: Int = 0
                for (order in result) {
                     // Each amount is a decimal string parsed to Double and truncated toward zero,
                     // so "1500.9" adds 1500; a null field counts as 0, while a non-numeric string
                     // throws NumberFormatException.
                     sumCreditor += (order.creditor ?: "0").toDouble().toInt()
                     sumDebtor += (order.debtor ?: "0").toDouble().toInt()
                }

                // Integer division drops the remainder: a sum of 12500 shows as 12, and 999 shows
                // as 0.
                val debtor =  ((sumDebtor).div(1000).toInt().toString())
                binding!!.txvPriceBlocked.setText(debtor)

                val creditor =  ((sumCreditor).div(1000).toInt().toString())
                binding!!.txvPriceWallet.setText(creditor)


                // The net is taken before dividing, so creditor 12500 and debtor 3700 give 8800 /
                // 1000 = 8, not 12 - 3 = 9; a larger debtor sum gives a negative figure.
                val total =  ((sumCreditor - sumDebtor).div(1000)).toInt().toString()
                binding!!.txvTotalPrice.setText(total)


                // This is cleared only once data arrives, so a spinner started by a pull stays
                // visible until the next emission.
                binding!!.swipeRefreshLayout.isRefreshing = false

            }
        )

    }
}
