/*
 * Shows the user's messages in a list with swipe-to-refresh and a shimmer placeholder.
 * onCreateView checks that five required views exist and stores them in a binding, which is
 * cleared again in onDestroyView. onViewCreated attaches a fresh adapter, registers the refresh
 * listener, and asks the view model for messages using the token and phone read from the session
 * store. It then observes the view model's messages LiveData with the view lifecycle, passing each
 * result to a handler that holds both this fragment and the adapter.
 */
package contractor.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import contractor.sabahbar.R
import contractor.ui.viewModel.MessagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FunctionObserver
import unnamed.MenuDismissListener
import unnamed.FragmentMessagesBinding
import unnamed.RecyclerItemAdapter
import unnamed.AdapterStateObserver
import unnamed.SessionStore
import unnamed.BaseFragment

/**
 * Hilt needs this annotation to inject dependencies into this fragment, including those behind the
 * view model.
 */
@AndroidEntryPoint
class MessagesFragment : BaseFragment(2) {
    var binding: FragmentMessagesBinding? = null
    /**
     * The view model is scoped to this fragment, so it and its data outlive view recreation, such
     * as returning from the back stack.
     */
    private val viewModel: MessagesViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_messages, container, false)
        // Tracks the ID being looked up, so the exception names the first missing view. For
        // example, if only the recycler is absent, it reads R.id.recycler.
        var missingId = R.id.layout_message
        val layoutMessage = ViewBindings.findChildViewById(view, R.id.layout_message) as LinearLayout?
        if (layoutMessage != null) {
            missingId = R.id.layout_shimmer
            val layoutShimmer = ViewBindings.findChildViewById(view, R.id.layout_shimmer) as ShimmerFrameLayout?
            if (layoutShimmer != null) {
                missingId = R.id.layout_swipe_refresh
                val layoutSwipeRefresh = ViewBindings.findChildViewById(view, R.id.layout_swipe_refresh) as SwipeRefreshLayout?
                if (layoutSwipeRefresh != null) {
                    missingId = R.id.recycler
                    val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as RecyclerView?
                    if (recycler != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val root = view as ConstraintLayout
                            binding = FragmentMessagesBinding(root, layoutMessage, layoutShimmer, layoutSwipeRefresh, recycler, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references after the view is destroyed; code that reaches binding with
        // !! after this point throws.
        binding = null
    }

    /**
     * Token and phone are read anew on each call, so a refresh always uses the session values
     * current at that moment.
     */
    fun getData() {
        viewModel.fetchMessages(
            SessionStore.getInstance().getString("token"),
            SessionStore.getInstance().getString("phone")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, and the observer below receives this same instance.
        val recycler = RecyclerItemAdapter()
        (binding!!.recycler as RecyclerView).adapter = recycler

        (binding!!.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(MenuDismissListener(this, 23))

        // Fetching before observing does not lose the result, because LiveData hands its latest
        // value to an observer once it becomes active.
        getData()

        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack a second observer on top of the old one.
        viewModel.messages.observe(viewLifecycleOwner, FunctionObserver(17, AdapterStateObserver(11, this, recycler)))

    }

}
