/*
 * Shows a paged bills list in a RecyclerView inside a Hilt-injected fragment. Attaching builds one
 * context wrapper and injects once. onViewCreated sets up a progress dialog, state observers, the
 * adapter and its listeners, requests the current page with the stored phone and token, and
 * collects goods into bills while the view lives. onResume requests page 1 again, and
 * onDestroyView releases the adapter and binding.
 */
package unnamed

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import contractor.sabahbar.R
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.EditProfileViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

class AdaptiveBillsFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that
     * window.
     */
    var binding: BillsBinding? = null

    // Use by viewModels delegate for automatic ViewModel scoping
    val authViewModel: AuthViewModel by viewModels()

    // Primary ViewModel for state management
    val billsViewModel: AdaptiveBillsViewModel by viewModels()
    val editProfileViewModel: EditProfileViewModel by viewModels()

    var bills: List<Any> = emptyList()
    var pageIndex = 0
    var lastPage = 0
    var loading = false
    var layoutManager: LinearLayoutManager? = null
    /**
     * Page number sent to removeGood; onResume sets it back to 1, so returning to the screen
     * restarts from the first page.
     */
    var page = 1
    lateinit var progressDialog: ProgressDialog

    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Hilt context wrapper around the base context, created once by ensureComponentManager and
     * kept across later calls.
     */
    var componentManager: ContextWrapper? = null

    /**
     * Set from FragmentGetContextFix; while the base context is null, getContext returns null
     * unless this is true.
     */
    var injected = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager another thread has
     * just published.
     */
    @Volatile
    var component: FragmentComponentManager? = null

    val componentLock = Any()

    var hiltInjected = false

    /**
     * Both onAttach overloads call this, and setting hiltInjected first makes the second call do
     * nothing. The cast throws ClassCastException if the component is not the generated injector
     * type.
     */
    fun inject() {
        if (!hiltInjected) {
            hiltInjected = true
            generatedComponent() as AdaptiveBillsFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper gives views inflated here the fragment's Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /** Returns the Hilt context wrapper, or null while the fragment is detached.  */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !injected) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    /**
     * Only a call that finds componentManager null builds the wrapper, so the two onAttach paths
     * share one.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager: ContextWrapper? = componentManager
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // another activity fails with IllegalStateException.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    /**
     * Double-checked locking: the outer check skips the lock once set, the inner one stops two
     * threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = FragmentComponentManager(this)
                }
            }
        }
        return component!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.fragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BillsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onResume() {
        // Back on screen, the list is requested again from page 1 using the phone and token read
        // from preferences.
        page = 1
        billsViewModel.removeGood(
            page,
            PreferenceReader.readString("phone", "getString(...)"),
            PreferenceReader.readString("token", "getString(...)")
        )
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fab.visibility = View.GONE
        val callback = OfferBillCallback(this)
        progressDialog = ProgressDialog(requireContext(), R.style.progressDialog)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the dialog can't be cancelled
        // by the user.
        progressDialog.getWindow()
            ?.setLayout(-1, -2)
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.Waiting))
        layoutManager =
            LinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        billsViewModel.companyState.observe(getViewLifecycleOwner(),
            FunctionObserver(13, BillsStateObserver(this, 0)))
        billsViewModel.referenceState.observe(getViewLifecycleOwner(),
            FunctionObserver(13, BillsStateObserver(this, 1)))
        // companyState gets a second observer, so each of its changes reaches both
        // BillsStateObserver 0 and 2.
        billsViewModel.companyState.observe(getViewLifecycleOwner(),
            FunctionObserver(13, BillsStateObserver(this, 2)))
        val billsAdapter = RecyclerItemAdapter(callback)
        billsAdapter.resetItems()
        binding!!.recyclerView.adapter = billsAdapter
        billsViewModel.removeGood(
            page,
            PreferenceReader.readString("phone", "getString(...)"),
            PreferenceReader.readString("token", "getString(...)")
        )
        binding!!.fab.setOnClickListener(ClickHandler(this, 10))
        billsViewModel.biddingState.observe(getViewLifecycleOwner(),
            FunctionObserver(13, AdapterStateObserver(8, this, billsAdapter)))
        binding!!.swipeRefresh.setOnRefreshListener(MenuDismissListener(this, 17))
        // The view's scope ends this collection at onDestroyView; a new view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.goods.collect {
                bills = it
            }
        }
        binding!!.recyclerView.addOnScrollListener(PaginationScrollListener(this, 1))
    }

    /** The profile refreshed after the payment sheet: the list from its first page. */
    fun handleprofileState(value: Any?) = ApiResultHandler(this, 3).invoke(value)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before nulling binding releases the view's references; any
        // binding!! after this throws NullPointerException.
        binding!!.recyclerView.setAdapter(null)
        binding = null
    }
}
