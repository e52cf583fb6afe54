/*
 * Handles the buttons on offer rows and cargo rows, and shows one cargo's offers in a bottom
 * sheet. An offer row's listener either launches the accept request on CargoDialog's view model or
 * opens a RejectBottomSheet for that offer, depending on its kind. The function of the same name
 * sends a cargo row's buttons either to a new CargoDialog or to the list's edit flow through its
 * fab. CargoDialog loads offers on view creation, on swipe and after each success on billsState,
 * reading phone and token from SessionStore each time.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import contractor.data.model.Cargo
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.SuccessResult
import contractor.ui.viewModel.AdaptiveBillsViewModel
import androidx.lifecycle.viewModelScope
import contractor.data.model.CompanyList
import kotlinx.coroutines.launch

class BillClickListener(
    private val owner: RecyclerItemAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Both branches reach the dialog through the adapter's callback, so they need an adapter built
     * with a ContractorPresenter whose fragment is a CargoDialog, or the casts throw. A row whose
     * freightID is null does nothing.
     */
    override fun onClick(view: View) {
        if (kind == 0) {
            val binding = owner.callback as ContractorPresenter
            val item = owner.data[position] as CompanyList
            val id = item.freightID ?: return
            val fragment = binding.fragment as CargoDialog
            val viewModel = fragment.adaptiveBillsViewModel

            // Phone and token are read at click time, so a session changed while the dialog is
            // open is used.
            val phone = SessionStore.getInstance().getString("phone")
            val token = SessionStore.getInstance().getString("token")
            val freeGoodId = fragment.freeGoodId

            // The launch is bound to the view model's lifetime, not the clicked view, so it keeps
            // running if the row is recycled.
            viewModel.viewModelScope.launch {
                billsSubmitLambda(viewModel, phone, token, freeGoodId, id)
            }
        } else {
            val binding = owner.callback as ContractorPresenter
            val item = owner.data[position] as CompanyList
            val fragment = binding.fragment as CargoDialog

            val sheetListener = BillSheetListener(fragment, 0)
            val id = item.freightID ?: return

            // The sheet is given the cargo and the freight ids and is shown on the dialog's child
            // fragment manager, so it belongs to the dialog.
            val sheet = RejectBottomSheet(sheetListener, fragment.freeGoodId, id)
            sheet.show(fragment.childFragmentManager, "")
        }
    }
}

/** My cargo list's row buttons, by [kind]: 0 the companies' offers for the cargo, 1 its form to edit it. */
fun BillClickListener(kind: Int, holder: CargoRowViewHolder, item: Cargo) = View.OnClickListener {
    val fragment = holder.clickListener.fragment
    if (kind == 0) {
        CargoDialog(item.cargoID.toString()).show(fragment.requireActivity().supportFragmentManager, "")
    } else {
        // indexOf gives -1 for an item no longer in the list. Position and startEditing are set
        // before the click, so they are in place when the fab's listener runs.
        fragment.position = fragment.cargoList.indexOf(item)
        fragment.startEditing = true
        fragment.binding.fab.performClick()
    }
}

/** The freight companies' offers for the cargo [freeGoodId]: accept, reject, comments, call. */
class CargoDialog(val freeGoodId: String = "") : BaseBottomSheetFragment() {
    var binding: BillsBinding? = null
    val adaptiveBillsViewModel: AdaptiveBillsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BillsBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which always runs before this.
        val binding = binding!!
        binding.fab.visibility = View.GONE
        // The presenter holds this dialog, which is how BillClickListener finds the view model and
        // freeGoodId.
        val adapter = RecyclerItemAdapter(ContractorPresenter(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only a success replaces the rows; any other result leaves the old ones shown.
        adaptiveBillsViewModel.freeGoodState.observe(viewLifecycleOwner) { result ->
            if (result is SuccessResult) adapter.setItems(result.data as List<*>)
        }
        // An accepted offer is shown, and the offers are loaded again.
        adaptiveBillsViewModel.billsState.observe(viewLifecycleOwner) { result ->
            if (result is SuccessResult) {
                Toast.makeText(requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                load()
            } else if (result is ApiErrorResult) {
                // A failure shows its code and message, for example "#401: ..." for code 401.
                Toast.makeText(requireContext(), "#${result.code}: ${result.message}", Toast.LENGTH_LONG).show()
            }
        }
        // The spinner is stopped at once, not when the new load finishes.
        binding.swipeRefresh.setOnRefreshListener { binding.swipeRefresh.isRefreshing = false; load() }
        load()
    }

    /**
     * freeGoodId defaults to empty, and that value is sent as it is.
     */
    fun load() = adaptiveBillsViewModel.sendFreeGood(
        SessionStore.getInstance().getString("phone"), SessionStore.getInstance().getString("token"), freeGoodId,
    )
}
