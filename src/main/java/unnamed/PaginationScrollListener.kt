/*
 * Drives several scroll behaviours from one onScrolled callback, chosen by kind. Kind -1 pages
 * through the overridable isLoading, isLastPage and loadMoreItems hooks over a
 * LinearLayoutManager. Kind 0 updates a ScrollbarThumb's thumb geometry and state. The other kinds
 * page a bills or redress fragment. target is cast to the type each kind expects, so a mismatched
 * pair throws ClassCastException on the first scroll. The fragment branches clear the fragment's
 * loading flag when the end is reached, and nothing here sets it back to true.
 */
package unnamed

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * kind picks the branch: -1 comes from the LinearLayoutManager constructor, 0 means
 * ScrollbarThumb, 1 to 3 mean specific fragments, and any other value is handled as a
 * RedressFragment.
 */
open class PaginationScrollListener(
    private val target: Any,
    private val kind: Int,
) :RecyclerView.OnScrollListener(){
    /** A list that pages itself through [isLoading], [isLastPage] and [loadMoreItems]. */
    constructor(layoutManager: LinearLayoutManager) : this(layoutManager, -1)

    /**
     * These three hooks are read only by kind -1; the defaults never report loading or a last page
     * and load nothing, so paging happens only when a subclass overrides loadMoreItems.
     */
    open fun isLoading() = false

    open fun isLastPage() = false

    open fun loadMoreItems() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            -1 -> {
                val layoutManager = target as LinearLayoutManager
                // Fires only when scrolling down and the visible window reaches the end: 10
                // children shown from position 40 of 50 items gives 10 + 40 >= 50. With dy <= 0 it
                // never fires.
                if (dy > 0 && !isLoading() && !isLastPage() &&
                    layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                    loadMoreItems()
                }
            }
            0 -> {
                val f = target as ScrollbarThumb
                val scrollX = recyclerView.computeHorizontalScrollOffset()
                val scrollY = recyclerView.computeVerticalScrollOffset()
                val verticalScrollRange = f.recyclerView.computeVerticalScrollRange()
                val horizontalScrollRange = f.recyclerView.computeHorizontalScrollRange()

                // An axis counts as scrollable only when its content is longer than the view and
                // the view is at least minThumb long; a range of 3000 with a height of 1000 leaves
                // 2000 > 0.
                f.verticalScrollable =
                    verticalScrollRange - f.viewHeight > 0 && f.viewHeight >= f.minThumb
                f.horizontalScrollable =
                    horizontalScrollRange - f.viewWidth > 0 && f.viewWidth >= f.minThumb

                // With neither axis scrollable the thumb goes to state 0, and setState is called
                // only if the state is not already 0.
                if (!f.verticalScrollable && !f.horizontalScrollable) {
                    if (f.state != 0) {
                        f.setState(0)
                    }
                } else {
                    if (f.verticalScrollable) {
                        // The offset is the viewport's centre scaled by view length over range and
                        // then truncated: scrollY 500, height 1000 and range 4000 give (500 + 500)
                        // * 1000 / 4000 = 250.
                        f.verticalThumbOffset =
                            ((scrollY + f.viewHeight / 2f) * f.viewHeight / verticalScrollRange).toInt()
                        // The length is the view length scaled by the visible fraction and capped
                        // at the full view: 1000 * 1000 / 4000 gives 250.
                        f.verticalThumbLength = minOf(
                            f.viewHeight,
                            f.viewHeight * f.viewHeight / verticalScrollRange
                        )
                    }
                    if (f.horizontalScrollable) {
                        f.horizontalThumbOffset =
                            ((scrollX + f.viewWidth / 2f) * f.viewWidth / horizontalScrollRange).toInt()
                        f.horizontalThumbLength = minOf(
                            f.viewWidth,
                            f.viewWidth * f.viewWidth / horizontalScrollRange
                        )
                    }
                    // Only states 0 and 1 are moved to 1; any other state is left as it is.
                    if (f.state == 0 || f.state == 1) {
                        f.setState(1)
                    }
                }
            }
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    // Stores the visible child count in pageIndex and the total item count in
                    // lastPage, then applies the same end test as kind -1.
                    val me = target as AdaptiveBillsFragment
                    val layoutManager = me.layoutManager!!
                    me.pageIndex = layoutManager.childCount
                    me.lastPage = layoutManager.itemCount
                    val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                    if (me.loading) {
                        if (me.pageIndex + pastVisiblesItems >= me.lastPage) {
                            // loading is cleared before the launch, so later scroll events in this
                            // branch do not start a second request.
                            me.loading = false
                            Log.v("...", "Last Item Wow !")
                            val model = me.billsViewModel
                            // Launches LoadBillsAction in the view model's scope with the stored
                            // phone and token preferences and the fragment's page.
                            CoroutineLauncher.launch(
                                ViewModelScopeHelper.scopeOf(model),
                                null, null,
                                LoadBillsAction(
                                    model,
                                    PreferenceReader.readString("phone","getString(...)"),
                                    PreferenceReader.readString("token","getString(...)"),
                                    me.page
                                )
                            )
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    // Follows the same steps as kind 1 on a BillsFragment, with the counts kept in
                    // position and count and with layoutType passed as the page.
                    val me = target as BillsFragment
                    val layoutManager = me.layoutManager!!
                    me.position = layoutManager.childCount
                    me.count = layoutManager.itemCount
                    val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                    if (me.loading) {
                        if (me.position + pastVisiblesItems >= me.count) {
                            me.loading = false
                            Log.v("...", "Last Item Wow !")
                            val model = me.billsViewModel
                            CoroutineLauncher.launch(
                                ViewModelScopeHelper.scopeOf(model),
                                null, null,
                                LoadBillsAction(
                                    model,
                                    PreferenceReader.readString("phone","getString(...)"),
                                    PreferenceReader.readString("token","getString(...)"),
                                    me.layoutType
                                )
                            )
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
            3 -> {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    // Kind 3 only detects the end, clears loading and logs; it starts no load.
                    val me = target as BillsListFragment
                    val layoutManager = me.layoutManager!!
                    me.loadCount = layoutManager.childCount
                    me.selectedIndex = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if (me.loading) {
                        if (me.loadCount + firstVisibleItem >= me.selectedIndex) {
                            me.loading = false
                            Log.v("...", "Last Item Wow !")
                        }
                    }
                }
            }
            else -> {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    // The default branch handles a RedressFragment, whose flag is isLoading rather
                    // than loading.
                    val me = target as RedressFragment
                    val layoutManager = me.layoutManager!!
                    me.loadCount = layoutManager.childCount
                    me.selectedIndex = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if (me.isLoading) {
                        if (me.loadCount + firstVisibleItem >= me.selectedIndex) {
                            me.isLoading = false
                            Log.v("...", "Last Item Wow !")
                            // pageNumber is raised before observing, so the request is for the
                            // following page: a pageNumber of 1 becomes 2.
                            me.pageNumber += 1
                            // Each time the end is reached, another observer is added on
                            // profileState, tied to the view lifecycle and carrying
                            // RedressPageLambda with the new page number.
                            me.authViewModel.profileState.observe(me.viewLifecycleOwner, FunctionObserver(19,RedressPageLambda(me,me.pageNumber)))
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
        }
    }
}

/** The next page of a bills list, loaded as removeGood loads it. */
class LoadBillsAction(
    private val model: AdaptiveBillsViewModel,
    private val phone: String?,
    private val token: String?,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to RemoveGoodCoroutine with the same arguments plus a trailing null, running it in
     * the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = RemoveGoodCoroutine(model, phone, token, page, null).invoke(scope)
}
