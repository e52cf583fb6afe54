/*
 * Shows the user's cargo as a paged list in a fragment, with load-state header and footer rows,
 * swipe refresh, an empty text and a fab. setupViews runs from onCreateView and wires the adapters
 * and the flows. Four collectors run on the view's lifecycle and feed pages, load states and the
 * scroll-to-top signal into the list. The profile is watched on the fragment's own lifecycle by
 * two jobs, which onResume and refreshProfile cancel and restart so only one of each runs. The
 * click handlers read and write the list's state through the alias properties.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contractor.data.model.Cargo
import contractor.data.model.Profile
import contractor.sabahbar.R
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.EditProfileViewModel
import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import contractor.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan

class CargoListFragment : BaseFragment(1) {

    /**
     * Set in onCreateView; reading binding before that throws.
     */
    private lateinit var _binding: BillsBinding
    val binding get() = _binding
    /**
     * Null when the argument is missing or is not a CargoState.
     */
    private var cargoState: CargoState? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var linearLayoutManager: LinearLayoutManager
    var profile: Profile? = null
    /**
     * Backs startEditing.
     */
    var isLoading = false
    /**
     * Backs position, the row chosen for editing; resetState puts it back to 0.
     */
    var defaultState = 0
    /** The profile's observers, each replaced when it is started again. */
    private var profileJob: Job? = null
    /**
     * The resume-time profile observer, replaced on each resume.
     */
    private var resumeJob: Job? = null

    companion object {
        /** The list's first position, where a refresh returns. */
        const val DEFAULT_STATE = 0
    }
    /**
     * Backs cargoList, whose unchecked cast fails only when an element that is not a Cargo is
     * read.
     */
    var items: List<*> = emptyList<Any?>()

    val authViewModel: AuthViewModel by viewModels()
    val editProfileViewModel: EditProfileViewModel by viewModels()
    val adaptiveBillsViewModel: AdaptiveBillsViewModel by viewModels()

    // The names the click, refresh and result handlers give this screen's state.
    var data: Profile
        get() = profile ?: Profile()
        set(value) { profile = value }
    /**
     * Wraps the view model that is already created, so get() does not create another.
     */
    val viewModel: Lazy<AuthViewModel> get() = lazyOf(authViewModel)
    val billsViewModel get() = adaptiveBillsViewModel
    @Suppress("UNCHECKED_CAST")
    var cargoList: List<Cargo>
        get() = items as List<Cargo>
        set(value) { items = value }
    var position: Int
        get() = defaultState
        set(value) { defaultState = value }
    var startEditing: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    fun resetState() {
        defaultState = DEFAULT_STATE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before setupViews, which uses binding and the arguments.
        _binding = BillsBinding.inflate(inflater, container)
        cargoState = arguments?.getSerializable("cargo_state") as? CargoState
        setupViews()
        // onViewCreated sets a fresh Profile again afterwards.
        profile = Profile()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapters so the destroyed view does not keep them.
        binding.recyclerView.adapter = null
    }

    /**
     * refreshProfile restarts the profile observer and loadProfile asks for new data, then the
     * resume observer is restarted with its own dialog.
     */
    override fun onResume() {
        refreshProfile()
        editProfileViewModel.loadProfile()
        val activity = requireActivity()
        val viewModel = editProfileViewModel
        val actionDialog = ActionDialogFragment(activity, viewModel)

        // Cancelling first leaves one resume observer even after many resumes.
        resumeJob?.cancel()
        resumeJob = lifecycleScope.launch {
            observeProfileOnResume(
                this@CargoListFragment,
                actionDialog
            )
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile = Profile()
    }

    fun setupViews() {
        // Only the LOAD state changes the hint text.
        if (cargoState === CargoState.LOAD){
            binding.infoText.text="برای ثبت بار بر روی دکمه ی زیر کلیک کنید"
        }
        refreshProfile()
        binding.recyclerView.adapter = null
        val rootBinding = binding
        val walletState = adaptiveBillsViewModel.queryState
        val billsState = adaptiveBillsViewModel.pagingStream
        val searchAction = adaptiveBillsViewModel.searchAction
        val clickListener = ClickListener(this)
        val cargoAdapter = CargoListAdapter(clickListener)
        // Both retry actions call retry() on the same adapter; kind does not change what invoke
        // does.
        val retryAction = RetryAction(cargoAdapter, 1)

        val loadStateAdapter = LoadStateAdapter(retryAction)
        val recycler = binding.recyclerView
        val retryAction1 = RetryAction(cargoAdapter, 0)
        val loadStateAdapter1 = LoadStateAdapter(retryAction1)
        cargoAdapter.addDispatcher(
            ResultDispatcher(
                1,
                loadStateAdapter,
                loadStateAdapter1
            )
        )

        // ConcatAdapter shows them in this order: the header, then the cargo rows, then the
        // footer.
        val adapters = arrayOf<RecyclerView.Adapter<*>>(
            loadStateAdapter,
            cargoAdapter,
            loadStateAdapter1
        )
        recycler.adapter = ConcatAdapter(
            *(adapters)
        )
        // The layout keeps one refresh listener, so the MenuDismissListener(this, 21) set below
        // replaces this one.
        binding.swipeRefresh.setOnRefreshListener(
            MenuDismissListener(cargoAdapter, 22)
        )
        // Each vertical scroll sends the current query back through searchAction.
        binding.recyclerView.addOnScrollListener(
            ScrollListener(
                searchAction,
                walletState
            )
        )

        val loadStates = cargoAdapter.loadStateFlow
        val initialState = ListLoadStage.INITIAL
        val stateKey = StateKey(1, null)
        // Turns the load states into list stages: INITIAL, then SOURCE_LOADING while the source
        // refreshes, then PRESENTED once it stops.
        val loadStateChanges = CoroutineLauncher.asSafeFlow(
            CombineFlow(
                stateKey,
                loadStates
            )
        )
        val filteredLoadStates = TransformingFlow(loadStateChanges, 2)
        val walletChanges = CoroutineLauncher.asSafeFlow(
            TransformingFlow(
                walletState,
                3
            )
        )
        // The combined value is true only when both sides are true; only then does the list jump
        // to the top.
        val combiner = ProfileFilter.INSTANCE
        val combinedFlow = CoroutineLauncher.asSafeFlow(
            CombineFlow3(
                filteredLoadStates,
                walletChanges,
                combiner
            )
        )
        // These collectors run independently and are all cancelled when the fragment's view is
        // destroyed, so a view made again gets its own.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when new PagingData arrives.
            observeBillState(
                billsState,
                cargoAdapter
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
                collectCargoList(
                    cargoAdapter,
                    this@CargoListFragment
                )
        }
        viewLifecycleOwner.lifecycleScope.launch {
                collectSearchResults(
                    combinedFlow,
                    this@CargoListFragment
                )
        }
        viewLifecycleOwner.lifecycleScope.launch {
                observeRefresh(
                    cargoAdapter,
                    loadStateAdapter,
                    this@CargoListFragment,
                    rootBinding
                )
        }
        binding.swipeRefresh.setOnRefreshListener(
            MenuDismissListener(this, 21)
        )

        val context: Context = requireContext()
        progressDialog = ProgressDialog(
            context,
            R.style.progressDialog
        )
        val window = progressDialog.window
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog is full width and as tall as its
        // content.
        window?.setLayout(-1, -2)
        progressDialog.isIndeterminate = true
        // Back and outside taps do not close it; only code can dismiss it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.Waiting))
        this.linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager

        binding.fab.setOnClickListener(
            ClickHandler(this, 12)
        )

    }

    /**
     * The observer lives in the fragment's lifecycleScope, not the view's, so cancelling the old
     * job keeps it from running twice.
     */
    fun refreshProfile(){
        val activity = requireActivity()
        val viewModel = editProfileViewModel
        val actionDialog = ActionDialogFragment(activity, viewModel)

        profileJob?.cancel()
        profileJob = lifecycleScope.launch {
            observeProfile(
                this@CargoListFragment,
                actionDialog
            )
        }

    }
}

/** My cargo list, under the name the files that also see the profile tab give it. */

/** Retries the cargo list's failed load. */
class RetryAction(private val adapter: CargoListAdapter, private val kind: Int) : () -> Unit {
    /**
     * Retries whatever load of the adapter last failed, whatever the kind.
     */
    override fun invoke() = adapter.retry()
}

/** Scrolling the list tells the view model that the current query was scrolled. */
class ScrollListener(private val accept: (Any?) -> Unit, private val state: StateFlow<Any?>) : RecyclerView.OnScrollListener() {
    /**
     * Horizontal-only scrolls are ignored; a state value that is not a QueryState makes the cast
     * throw.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) accept(ScrollQuery((state.value as QueryState).query))
    }
}

/** Where the list's pages stand: not loaded yet, loading, or shown. */
enum class ListLoadStage { INITIAL, SOURCE_LOADING, PRESENTED }

/** The step from one [ListLoadStage] to the next when the load states change. */
class StateKey(private val kind: Int, completion: Any?) : suspend (ListLoadStage, CombinedLoadStates) -> ListLoadStage {
    /**
     * Example: INITIAL with refresh Loading gives SOURCE_LOADING; refresh then NotLoading gives
     * PRESENTED, which stays until the next Loading. INITIAL with NotLoading stays INITIAL.
     */
    override suspend fun invoke(state: ListLoadStage, loadStates: CombinedLoadStates) = when {
        loadStates.source.refresh is LoadState.Loading -> ListLoadStage.SOURCE_LOADING
        state == ListLoadStage.SOURCE_LOADING && loadStates.source.refresh is LoadState.NotLoading -> ListLoadStage.PRESENTED
        else -> state
    }
}

/** The list's [ListLoadStage] as its load states change. */
@Suppress("FunctionName")
fun CombineFlow(step: StateKey, loadStates: Flow<CombinedLoadStates>): Flow<Any?> = loadStates.scan(ListLoadStage.INITIAL, step::invoke)

/** Both conditions hold. */
object ProfileFilter {
    // Needs the Boolean true on both sides: (true, false), (true, null) and (null, true) all give
    // false.
    val INSTANCE: suspend (Any?, Any?) -> Any? = { a, b -> a == true && b == true }
}

/** Two flows' latest values, combined. */
@Suppress("FunctionName")
fun CombineFlow3(first: Flow<Any?>, second: Flow<Any?>, combiner: suspend (Any?, Any?) -> Any?): Flow<Any?> = combine(first, second, combiner)

/** The view model's pages into the list. */
suspend fun observeBillState(pages: Flow<Any?>, adapter: CargoListAdapter) {
    // The unchecked cast holds only if the stream really emits PagingData of Cargo.
    @Suppress("UNCHECKED_CAST")
    (pages as Flow<PagingData<Cargo>>).collectLatest(adapter::submitData)
}

/** A new search shown from its first page scrolls the list to the top. */
suspend fun collectSearchResults(shouldScrollToTop: Flow<Any?>, fragment: CargoListFragment) =
    shouldScrollToTop.collect { if (it == true) fragment.binding.recyclerView.scrollToPosition(0) }

/** The first page's load: the header's state, and the refresh's end. */
suspend fun observeRefresh(adapter: CargoListAdapter, header: LoadStateAdapter, fragment: CargoListFragment, binding: BillsBinding) =
    adapter.loadStateFlow.collect { loadStates ->
        header.setLoadState(loadStates.refresh.takeIf { it is LoadState.Error } ?: loadStates.prepend)
        // Every load-state change stops the swipe spinner, even while a load is still running.
        binding.swipeRefresh.isRefreshing = false
        // Example: refresh NotLoading with 0 items shows the empty text; while refresh is Loading,
        // or once rows exist, it is hidden.
        binding.emptyTextView.isVisible = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
    }

/** The profile's refreshes: kept, or the account's state shown. */
suspend fun observeProfile(fragment: CargoListFragment, dialog: ActionDialogFragment) {
    // Each result on userScope goes to a handler holding the dialog, the fragment and kind 0.
    @Suppress("UNCHECKED_CAST")
    (fragment.editProfileViewModel.userScope as Flow<ApiResult>).collect(ProfileResultHandler(dialog, fragment, 0))
}

/** As [observeProfile], where a refused session also ends it. */
suspend fun observeProfileOnResume(fragment: CargoListFragment, dialog: ActionDialogFragment) = ObserveUpdatesLambda(fragment, dialog).observe()
