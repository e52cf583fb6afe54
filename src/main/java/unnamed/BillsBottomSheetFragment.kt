/*
 * A bottom sheet that sets up Hilt injection by hand and shows a bound layout whose view models it
 * observes. On attach it wraps the host context through FragmentComponentManager and injects
 * itself once through the fragment component. It also clones the layout inflater into that wrapped
 * context, so inflated views resolve through it too. View models come from a Hilt factory layered
 * over the default one. Once the view exists, it observes bills reference state and auth profile
 * state with the view's lifecycle and attaches a click handler to the progress button. The binding
 * is held only between onCreateView and onDestroyView.
 */
package unnamed

import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel

class BillsBottomSheetFragment(val TAG: String) :
    BottomSheetDialogFragment(),
    GeneratedComponentManager<Any> {

    /**
     * Context wrapper that initComponentManager builds on first use; getContext returns it from
     * then on.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    private var componentReady = false
    private val componentLock = Any()
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentHolder: FragmentComponentManager? = null
    /**
     * Makes sure only the onAttach overload that runs first performs injection, and the other one
     * skips it.
     */
    private var injectedOnAttach = false

    var binding: FragmentLayoutBinding? = null

    private val authViewModel = viewModels<AuthViewModel>()
    val billsViewModel = viewModels<AdaptiveBillsViewModel>()


    /**
     * Checks once outside the lock and again inside it, so concurrent callers create only one
     * FragmentComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    /**
     * Returns null while detached unless the fix flag is set; otherwise it builds the wrapper
     * lazily and returns it.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !componentReady) null
        else {
            initComponentManager()
            componentManager
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper only while it is null, so later calls keep the first wrapper even if the
     * base context changes.
     */
    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            (generatedComponent() as FragmentComponentBuilderEntryPoint).injectBillsBottomSheetFragment(this)
        }
    }

    /**
     * Before reusing the existing wrapper, requires it to belong to this same activity, since the
     * wrapper is never rebuilt for a new one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        if (!injectedOnAttach) {
            injectedOnAttach = true
            (generatedComponent() as FragmentComponentBuilderEntryPoint).injectBillsBottomSheetFragment(this)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this clone get the fragment's component-aware context rather than
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = FragmentLayoutBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        billsViewModel.value
            .referenceState
            .observe(
                viewLifecycleOwner,
                FunctionObserver(
                    9,
                    ResultObserver(this, 0)
                )
            )

        authViewModel.value
            .profileState
            .observe(
                viewLifecycleOwner,
                FunctionObserver(
                    9,
                    ResultObserver(this, 1)
                )
            )

        // binding!! holds here because onCreateView has just assigned it.
        binding!!.progressButton.setOnClickListener(
            ClickHandler(this, 7)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
