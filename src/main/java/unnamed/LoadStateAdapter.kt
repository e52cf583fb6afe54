package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import contractor.sabahbar.R

class LoadStateAdapter(
    val retry: RetryAction
) : androidx.recyclerview.widget.RecyclerView.Adapter<LoadStateViewHolder>() {

    /**
     * Starts in a state that shows no footer row, so the initial count is zero.
     */
    var isLoadingOrError: LoadState = LoadState.NotLoading(false)

    fun setLoadState(loadState: LoadState) {
        // An equal state needs no notification and leaves the stored state as it is.
        if (isLoadingOrError == loadState) return

        val wasShown = showsItem(isLoadingOrError)
        val isShown = showsItem(loadState)

        // The footer is at most one row at position 0, so each transition maps to exactly one of
        // remove, insert or change. Going from hidden to hidden notifies nothing.
        when {
            wasShown && !isShown -> notifyItemRemoved(0)
            isShown && !wasShown -> notifyItemInserted(0)
            wasShown && isShown -> notifyItemChanged(0)
        }

        // Stored only after notifying, because the decision above compares the old state with the
        // new one.
        isLoadingOrError = loadState
    }

    override fun getItemCount(): Int = if (showsItem(isLoadingOrError)) 1 else 0

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        position: Int
    ) {
        val loadState = isLoadingOrError
        val isError = loadState is LoadState.Error

        with(holder.binding) {
            if (isError) {
                // The error text is set only for the error state; other states just hide it.
                errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
            }
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = isError
            errorMsg.isVisible = isError
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cargo_load_state_footer_view_item, parent, false)
        // Tracks which view is looked up, to name it if it is missing
        var missingId = R.id.error_msg
        // Each view is looked up in turn, and the first one missing is named in the exception.
        val errorMsg = ViewBindings.findChildViewById(view, R.id.error_msg) as TextView?
        if (errorMsg != null) {
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.retry_button
                val retryButton = ViewBindings.findChildViewById(view, R.id.retry_button) as Button?
                if (retryButton != null) {
                    val binding = CargoLoadStateFooterViewItemBinding(
                        view as LinearLayout,
                        errorMsg,
                        progressBar,
                        retryButton
                    )
                    return LoadStateViewHolder(binding, retry)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Only the loading and error states get a footer row.
         */
        @JvmStatic
        fun showsItem(loadState: LoadState): Boolean =
            loadState is LoadState.Loading || loadState is LoadState.Error
    }
}

/** A load-state row: the error with its retry, or the progress. */
class LoadStateViewHolder(val binding: CargoLoadStateFooterViewItemBinding, retry: RetryAction) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.retryButton.setOnClickListener { retry() }
    }
}
