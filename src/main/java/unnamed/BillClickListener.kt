package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import contractor.data.model.CompanyList
import kotlinx.coroutines.launch

class BillClickListener(
    private val owner: RecyclerItemAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind 0 submits this row's bill; any other kind opens the reject sheet.
        if (kind == 0) {
            val binding = owner.callback as BillsController
            val item = owner.data[position] as CompanyList
            // Rows without a freightID are ignored.
            val id = item.freightID ?: return
            val fragment = binding.fragment
            val viewModel = fragment.adaptiveBillsViewModel

            // Session values and freeGoodId are read at click time, before launching, so the
            // coroutine uses those values.
            val phone = SessionStore.getInstance().getString("phone")
            val token = SessionStore.getInstance().getString("token")
            val freeGoodId = fragment.freeGoodId

            viewModel.viewModelScope.launch {
                billsSubmitLambda(viewModel, phone, token, freeGoodId, id)
            }
        } else {
            val binding = owner.callback as BillsController
            val item = owner.data[position] as CompanyList
            val fragment = binding.fragment

            val sheetListener = BillSheetListener(fragment, 0)
            val id = item.freightID ?: return

            val sheet = RejectBottomSheet(sheetListener, fragment.freeGoodId, id)
            sheet.show(fragment.requireActivity().supportFragmentManager, "")
        }
    }
}

typealias ContractorActionListener = BillClickListener
