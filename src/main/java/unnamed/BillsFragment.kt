/*
 * Shows a list screen as a Hilt fragment: it inflates a binding, gives the recycler view a linear
 * layout and an adapter, and feeds it from view-model LiveData and a flow. It also requests the
 * list once each time the view is created. Hilt's component holder is built lazily, and the
 * context wrapper is built on first attach. Injection runs once. The binding lives only from
 * onCreateView to onDestroyView, and onViewCreated relies on it being set. Listeners and observers
 * receive the fragment itself rather than single values.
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
import contractor.sabahbar.R
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.EditProfileViewModel
import kotlinx.coroutines.launch

class BillsFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Null until the first attach; after that, getContext returns this wrapper in place of the
     * host context.
     */
    var componentManager: ContextWrapper? = null
    /**
     * Set from the Hilt flag; when true, getContext builds and returns a wrapper even when the
     * host context is null.
     */
    var requiresInjection = false
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built holder.
     */
    @Volatile
    var componentHolder: FragmentComponentManager? = null
    val componentLock = Any()

    /**
     * Set before the component lookup; super.onAttach(context) also calls onAttach(activity), so
     * the second inject call does nothing.
     */
    var componentInjected: Boolean = false
        private set

    /**
     * Scoped to this fragment and created through defaultViewModelProviderFactory below.
     */
    val authViewModel: AuthViewModel by viewModels()
    val billsViewModel: AdaptiveBillsViewModel by viewModels()
    val editProfileViewModel: EditProfileViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView; the !! uses fail outside that span.
     */
    var binding: BillsBinding? = null
    /**
     * Assigned only in onViewCreated; reading it earlier throws.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Replaced whole by collectBillsState on each emission.
     */
    var items: List<Any> = emptyList()
    var position: Int = 0
    var count: Int = 0
    var loading: Boolean = false
    var layoutType: Int = 1
    var layoutManager: LinearLayoutManager? = null

    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // With no host context and the flag false, null is returned instead of an unattached
        // wrapper.
        if (super.getContext() == null && !requiresInjection) return null
        ensureComponentManager()
        return componentManager
    }

    /**
     * Wraps the default factory so viewModels() can build Hilt view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.fragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext is used so this call does not recurse into the override above.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            requiresInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!componentInjected) {
            componentInjected = true
            // The entry point has nothing to inject; only its type is checked
            generatedComponent() as ComponentEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // On first attach the wrapper is null; later its activity must be this same object, so
        // re-attaching to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BillsBinding.inflate(inflater, container)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts hidden.
        binding!!.fab.visibility = View.GONE

        val listener = BillsAdapterCallback(this)

        // The dialog cannot be dismissed by the user and shows no progress amount.
        progressDialog = ProgressDialog(requireContext(), R.style.progressDialog).apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isIndeterminate = true
            setCancelable(false)
            setMessage(getString(R.string.Waiting))
        }

        // Here context is the wrapper returned by getContext.
        layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated.
        billsViewModel.companyState.observe(viewLifecycleOwner, BillsStateObserver(this, 0)::invoke)
        billsViewModel.freightState.observe(viewLifecycleOwner, BillsStateObserver(this, 1)::invoke)
        billsViewModel.companyState.observe(viewLifecycleOwner, BillsStateObserver(this, 2)::invoke)

        val adapter = RecyclerItemAdapter(listener)
        // The adapter starts empty before it is attached.
        adapter.resetItems()
        binding!!.recyclerView.adapter = adapter

        // Sent again on every view creation, using the stored phone and the session token.
        billsViewModel.sendMessage(PreferenceReader.readString("phone", "getString(...)"), SessionStore.getInstance().getString("token"))

        binding!!.fab.setOnClickListener(BillsClickListener(this, 0))

        // billsState drives the same adapter instance set on the recycler view above.
        billsViewModel.billsState.observe(viewLifecycleOwner, AdapterStateObserver(9, this, adapter)::invoke)

        binding!!.swipeRefresh.setOnRefreshListener(MenuDismissListener(this, 18))

        // The view's scope cancels this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectBillsState(this@BillsFragment) }

        // Added last, after the layout manager and adapter are in place.
        binding!!.recyclerView.addOnScrollListener(PaginationScrollListener(this, 2))
    }

    /** The profile refreshed after the payment sheet: the list from its first page. */
    fun handleprofileState(value: Any?) = BillsResultHandler(this, 3).invoke(value)

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the recycler view does not
        // keep it after the view is gone.
        binding!!.recyclerView.adapter = null
        binding = null
    }
}

/** The agreed tab's button: the profile is loaded again, as the offers tab's button does. */
class BillsClickListener(private val fragment: BillsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.editProfileViewModel.loadProfile()
}

/** The agreed tab's rows as the view model keeps them. */
suspend fun collectBillsState(fragment: BillsFragment) {
    // Suspends until the launching scope is cancelled.
    fragment.billsViewModel.goods.collect { fragment.items = it }
}
