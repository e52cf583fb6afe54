/*
 * Shows a paged list of bills in a Hilt-injected fragment. The Hilt component and a context
 * wrapper are created lazily and shared by getContext, both onAttach overloads and
 * onGetLayoutInflater. Once the view exists, onViewCreated builds the list, a progress dialog and
 * the LiveData observers, then asks the bills view model for a page using the phone and token read
 * from preferences. Swipe-to-refresh resets page to 1 and fetches again, while the scroll listener
 * raises page by one for each further fetch. The binding lives from onCreateView to onDestroyView
 * and is read through binding!!, so a use after onDestroyView throws.
 */
package unnamed

import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import contractor.sabahbar.R
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.EditProfileViewModel
import kotlinx.coroutines.launch

class BillsListFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Context wrapper from FragmentComponentManager, created by ensureComponentManager and
     * returned by getContext.
     */
    var componentManager: ContextWrapper? = null
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made;
     * while true, getContext keeps returning the wrapper even after the host context is gone.
     */
    var hasComponentContext = false
    @Volatile
    var componentHolder: FragmentComponentManager? = null
    val lock = Any()
    /**
     * Shared by both onAttach overloads, so the entry-point cast runs once per fragment instance
     * even when both overloads are called.
     */
    var injected = false

    var binding: BillsBinding? = null
    val authViewModel: AuthViewModel by viewModels()
    val billsViewModel: AdaptiveBillsViewModel by viewModels()
    val profileViewModel: EditProfileViewModel by viewModels()

    lateinit var progressDialog: ProgressDialog

    var items: List<Any> = emptyList()
    var loadCount = INITIAL_VALUE

    var selectedIndex: Int = INITIAL_VALUE
    var loading: Boolean = false
    /**
     * Page number of the latest fetch: it starts at 1, is reset to 1 on refresh and is raised by
     * one for each pagination fetch.
     */
    var page = 1
    lateinit var layoutManager: LinearLayoutManager

    override fun generatedComponent(): Any? {
        // Double-checked locking: componentHolder is volatile, so the unlocked read is cheap and
        // only one FragmentComponentManager is ever created even if two threads race here.
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    /**
     * Returns null only when there is no host context and hasComponentContext is false; otherwise
     * it returns the component wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !hasComponentContext) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    /**
     * Wraps the default factory so that the viewModels() delegates above get their view models
     * through Hilt's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return HiltViewModelFactory.wrap(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the flag value read at
     * that time.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Checks that the component is the fragment's entry point
            generatedComponent() as FragmentComponentEntryPoint
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Read before ensureComponentManager, so that a wrapper from an earlier attach can be
        // compared with the new activity.
        val manager = componentManager
        // Reattaching to a different activity than the one the wrapper was made for fails here
        // with IllegalStateException, because the cached component belongs to the old activity.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Checks that the component is the fragment's entry point
            generatedComponent() as FragmentComponentEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BillsBinding.inflate(inflater, container)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still set; after binding becomes null, the view
        // stays unusable until onCreateView inflates a new one.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the component wrapper as its context, so views inflated
        // through it get the fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide FAB
        binding!!.fab.visibility = View.GONE

        val adapter = RecyclerItemAdapter(FinishedBillCallback(this))

        // Progress dialog
        progressDialog = ProgressDialog(requireContext(), R.style.progressDialog)
        progressDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        progressDialog?.isIndeterminate = true
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.Waiting))

        // Standard layout manager setup
        layoutManager = LinearLayoutManager(getContext())
        // Kept in a field because the pagination listener below is built with this same layout
        // manager.
        binding!!.recyclerView.layoutManager = layoutManager

        // Observers
        billsViewModel.billsState.observe(viewLifecycleOwner, ScrollHelper(this, 0))
        billsViewModel.loadingState.observe(viewLifecycleOwner, ScrollHelper(this, 1))

        billsViewModel.billsState.observe(viewLifecycleOwner, ScrollHelper(this, 2))

        // Load initial bills data
        adapter.resetItems()
        binding!!.recyclerView.adapter = adapter
        // Uses the current page field, which is 1 on a new fragment; page lives on the fragment,
        // so it keeps its value when the view is recreated.
        billsViewModel.fetchBills(
            PreferenceReader.readString("phone", "getString(...)"),
            PreferenceReader.readString("token", "getString(...)"),
            page
        )

        // Setup FAB click listener
        binding!!.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        })
        billsViewModel.walletState.observe(viewLifecycleOwner)
        { resource ->
            when (resource) {

                is Resource.Loading -> {
                    binding!!.shimmerViewContainer.visibility = View.VISIBLE
                    binding!!.shimmerViewContainer.startShimmer()
                }

                is Resource.Success -> {
                    binding!!.shimmerViewContainer.stopShimmer()
                    binding!!.shimmerViewContainer.visibility = View.GONE
                    resource.data.let { billsItems ->
                        if (billsItems?.data?.isEmpty() == true) {
                            binding!!.emptyTextView.visibility = View.VISIBLE
                        } else {
                            binding!!.emptyTextView.visibility = View.GONE
                        }
                    }
                }

                is Resource.Failure -> {
                    binding!!.shimmerViewContainer.stopShimmer()
                    binding!!.shimmerViewContainer.visibility = View.GONE
                    // Failure hides the shimmer just as success does, then shows the throwable in
                    // a snackbar on the root view.
                    SnackbarHelper.showProfileError(binding!!.root, resource.throwable)

                }
                else -> {}
            }
        }

        binding!!.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Example: after scrolling has fetched page 3, a pull sets page to 1, and the next
            // load-more then asks for page 2.
            override fun onRefresh() {
                // Reset page counter
                page = 1

                // Fetch the first page again
                billsViewModel.fetchBills(
                    PreferenceReader.readString("phone", "getString(...)"),
                    PreferenceReader.readString("token", "getString(...)"),
                    page
                )
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's scope, so the collector ends with the view that it shows the
            // error on.
            NavigationUtils.eventChannel.collect { event ->
                when (event) {
                    is GENERAL_ERROR -> SnackbarHelper.showGeneralError(binding!!.root, event.error)

                    else -> {}
                }
            }
        }

        // Pagination
        binding!!.recyclerView.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {

                // While loading is true, the scroll listener asks for no more pages; loadMoreItems
                // sets it before fetching.
                override fun isLoading(): Boolean = loading
                // No last page is ever reported, so reaching the end of the list allows another
                // request whenever loading is false.
                override fun isLastPage(): Boolean = false

                override fun loadMoreItems() {
                    loading = true
                    // Raised before the fetch, so the first load-more after the initial page
                    // requests page 2.
                    page += 1
                    billsViewModel.fetchBills(
                        PreferenceReader.readString("phone", "getString(...)"),
                        PreferenceReader.readString("token", "getString(...)"),
                        page
                    )
                }
            }
        )

    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
