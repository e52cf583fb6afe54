/*
 * Shows pages from RedressViewModel in a RecyclerView and offers a bottom sheet for filing a
 * complaint about one cargo. RedressFragment builds its view binding by hand and loads page 1 with
 * the token and phone kept in SessionStore. It feeds each redressState value to an adapter
 * observer, and its refresh and scroll listeners receive the fragment itself. RedressFormSheet
 * sends the typed description with the same session values. RedressPageLambda requests a given
 * page and reads the session again on each run.
 */
package unnamed

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import contractor.data.model.Profile
import contractor.sabahbar.R
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.RedressViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the paged list loaded by [RedressViewModel], with swipe-to-refresh and loading of further
 * pages while scrolling.
 */
@AndroidEntryPoint
class RedressFragment : BaseFragment(5) {
    var binding: FragmentRedressBinding? = null

    val authViewModel: AuthViewModel by viewModels()
    val redressViewModel: RedressViewModel by viewModels()
    var profile: Profile? = null
    lateinit var progressDialog: ProgressDialog
    /**
     * The page to request; onViewCreated resets it to 1, so a recreated view starts from the first
     * page.
     */
    var pageNumber = 1
    var selectedIndex = 0
    var layoutManager: LinearLayoutManager? = null

    var isLoading = false
    var loadCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_redress, container, false)
        // missingId holds the ID being looked up, so the exception names the first required child
        // not found; with layout_message present and layout_shimmer absent, it reports
        // layout_shimmer.
        var missingId = R.id.layout_message
        val layoutMessage = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_message)
        if (layoutMessage != null) {
            missingId = R.id.layout_shimmer
            val layoutShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.layout_shimmer)
            if (layoutShimmer != null) {
                missingId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                if (recycler != null) {
                    // The root is the SwipeRefreshLayout and is passed twice: as the binding's
                    // root and as srlRecycler, which later gets the refresh listener.
                    val root = view as SwipeRefreshLayout
                    this.binding = FragmentRedressBinding(root, layoutMessage, layoutShimmer, recycler, root, 1)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists; after this, binding stays null
        // until the next onCreateView, and any binding!! in between throws.
        binding!!.recycler.adapter = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pd = ProgressDialog(requireContext(), R.style.progressDialog)
        progressDialog = pd

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitting the message.
        val window = pd.getWindow()
        if (window != null) {
            window.setLayout(-1, -2)
        }
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.Waiting))
        this.layoutManager = LinearLayoutManager(getContext())
        binding!!.recycler.setLayoutManager(this.layoutManager)
        val billsAdapter = RecyclerItemAdapter(BillsPresenter(this))
        billsAdapter.resetItems()
        this.pageNumber = 1
        binding!!.recycler.setAdapter(billsAdapter)
        binding!!.recycler.scrollToPosition(0)
        this.pageNumber = 1
        this.isLoading = false
        // Both values must be in SessionStore, or the !! below throws a NullPointerException
        // before any request is made.
        val token = SessionStore.getInstance().getString("token")
        val phone = SessionStore.getInstance().getString("phone")
        redressViewModel.loadPage(
            pageNumber,
            token!!,
            phone!!,
        )
        // Tied to the view's lifecycle owner, so delivery stops once the view is destroyed.
        redressViewModel.redressState.observe(
            getViewLifecycleOwner(),
            FunctionObserver(19, AdapterStateObserver(12, this, billsAdapter)),
        )
        binding!!.srlRecycler.setOnRefreshListener(MenuDismissListener(this, 24))
        binding!!.recycler.addOnScrollListener(PaginationScrollListener(this, 4))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The complaint form for the cargo [cargoID], as an offer's row opens it. */
fun RedressFragment(cargoID: String) = RedressFormSheet(cargoID)

/** A complaint about the cargo [cargoID]: its text, filed through RedressViewModel.submitRedress. */
class RedressFormSheet(val cargoID: String = "") : BaseBottomSheetFragment() {
    val redressViewModel: RedressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.reject_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val description = view.findViewById<EditText>(R.id.edit_description)
        // Results reach ApiResultCallback only while this sheet's view exists.
        redressViewModel.redressResult.observe(viewLifecycleOwner, FunctionObserver(11, ApiResultCallback(this, 11)))
        // Each tap submits again with the current text, with phone and token passed as
        // SessionStore returns them.
        view.findViewById<View>(R.id.button_submit).setOnClickListener {
            redressViewModel.submitRedress(
                description.text.toString(),
                SessionStore.getInstance().getString("phone"),
                SessionStore.getInstance().getString("token"),
            )
        }
    }
}

/** The next page of the complaints, [page], once the profile is known. */
class RedressPageLambda(private val fragment: RedressFragment, private val page: Int) : (Any?) -> Any? {
    /**
     * Token and phone are read when the lambda runs, not when it is built; either one missing
     * throws a NullPointerException.
     */
    override fun invoke(value: Any?): Any? = fragment.redressViewModel.loadPage(
        page,
        SessionStore.getInstance().getString("token")!!,
        SessionStore.getInstance().getString("phone")!!,
    )
}

