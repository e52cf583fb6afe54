/*
 * Lists a complaint's follow-ups. onCreate inflates the layout, wraps it in DetailsRedressBinding,
 * attaches a FollowUpAdapter to the recycler and observes RedressViewModel.detailsState, passing
 * each list it holds on to the adapter. Only after that observer is in place does it ask the view
 * model to load, with the token and phone held in SessionStore.
 */
package contractor.ui.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import contractor.data.model.GetRedressFollowUpForFreeGoodByDriverDatum
import contractor.sabahbar.R
import contractor.ui.viewModel.RedressViewModel
import unnamed.BaseActivity
import unnamed.MenuDismissListener
import unnamed.SessionStore

/** A complaint's follow-ups, for the complaint in the "id" extra; a pull loads them again. */
class DetailsRedressActivity : BaseActivity() {
    lateinit var binding: DetailsRedressBinding
    val viewModelLazy = viewModels<RedressViewModel>()
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params are ignored; the cast fails unless
        // the layout's root is a SwipeRefreshLayout.
        val root = layoutInflater.inflate(R.layout.activity_details_redress, null) as SwipeRefreshLayout
        binding = DetailsRedressBinding(root, root.findViewById(R.id.recycler))
        setContentView(root)
        val adapter = FollowUpAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(MenuDismissListener(this, 14))
        // A value that is not a List leaves the adapter's rows as they were. The cast checks no
        // elements, so a wrong element type fails only later, in onBindViewHolder.
        viewModelLazy.value.detailsState.observe(this) { rows ->
            @Suppress("UNCHECKED_CAST")
            if (rows is List<*>) adapter.rows = rows as List<GetRedressFollowUpForFreeGoodByDriverDatum>
        }
        // Without the extra, nothing is loaded and the list stays empty.
        val id = intent.getStringExtra("id") ?: return
        // The !! throws NullPointerException when SessionStore holds no token or no phone.
        viewModelLazy.value.loadDetails(
            SessionStore.getInstance().getString("token")!!,
            SessionStore.getInstance().getString("phone")!!,
            id,
        )
    }
}

/** The views of layout activity_details_redress. */
class DetailsRedressBinding(val refreshLayout: SwipeRefreshLayout, val recycler: RecyclerView)

/** The follow-ups, each its text and time. */
class FollowUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows: List<GetRedressFollowUpForFreeGoodByDriverDatum> = emptyList()
        set(value) {
            // Each assignment redraws every row, even when the same list is set again.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        view.findViewById<TextView>(android.R.id.text1).text = rows[position].description
        view.findViewById<TextView>(android.R.id.text2).text = rows[position].submitFullTime
    }
}
