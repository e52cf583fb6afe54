/*
 * Provides a bottom sheet for entering and submitting a description, and a callback that turns the
 * resulting states into button and toast feedback. The sheet shares AdaptiveBillsViewModel with
 * its parent fragment. It clears the shared referenceState, then routes that state and the
 * session's message state into RejectSheetCallback, whose kind picks the handling. A success
 * dismisses the sheet, and the dismissal notifies the listener.
 */
package unnamed

import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.SuccessResult
import android.widget.Toast
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contractor.sabahbar.R
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The listener may be null; if given, it must also be a BillSheetListener, because onDismiss casts
 * it.
 */
@AndroidEntryPoint
class RejectBottomSheet(
    val listener: BillSheetOwner? = null,
    val freeGoodId: String = "",
    val extraId: String? = null,
) : BaseBottomSheetFragment() {
    var binding: BottomsheetRejectBinding? = null

    val authViewModel: AuthViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so sheet and parent read the same referenceState;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    val billsViewModel: AdaptiveBillsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.reject_bottomsheet, container, false)
        // The first required view that is missing is named, checked in order: button_submit, then
        // edit_description.
        var missingId = R.id.button_submit
        val buttonSubmit = ViewBindings.findChildViewById<CircularProgressButton>(view, R.id.button_submit)
        if (buttonSubmit != null) {
            missingId = R.id.edit_description
            val editDescription = ViewBindings.findChildViewById<EditText>(view, R.id.edit_description)
            if (editDescription != null) {
                val root = view as LinearLayout
                this.binding = BottomsheetRejectBinding(root, buttonSubmit, editDescription, 1)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Runs on every dismissal, whether after a success or a user close, so the listener hears of
     * both.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (this.listener as BillSheetListener?)?.onAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result left by an earlier sheet on the same offers is not this sheet's, so it is
        // cleared first. Both observers share one callback class, with the second argument
        // choosing the handling of each state.
        billsViewModel.referenceState.value = null
        billsViewModel.referenceState.observe(
            getViewLifecycleOwner(),
            FunctionObserver(20, RejectSheetCallback(this, 0)),
        )
        authViewModel.messageState.observe(
            getViewLifecycleOwner(),
            FunctionObserver(20, RejectSheetCallback(this, 1)),
        )
        binding!!.buttonSubmit.setOnClickListener(ClickHandler(this, 13))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The reject sheet's answers, by [kind]: 0 the rejection's result, 1 the session's messages. */
class RejectSheetCallback(private val sheet: RejectBottomSheet, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 shows the value as a red notification and returns that call's
        // result.
        if (kind != 0) return AlertHelper.showRedNotification(sheet.requireActivity(), value)
        val button = sheet.binding!!.buttonSubmit
        // A null value, as left by the reset in onViewCreated, matches no branch and changes
        // nothing, and so does a value of any other type.
        when (value) {
            is LoadingResult -> button.startLoading()
            is SuccessResult -> {
                Toast.makeText(sheet.requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                // Dismissing here also runs onDismiss, so a success reaches the listener.
                sheet.dismiss()
            }
            is ApiErrorResult -> button.stopLoading {
                Toast.makeText(sheet.requireContext(), "#${value.code}: ${value.message}", Toast.LENGTH_LONG).show()
            }
            is NetworkErrorResult -> button.stopLoading {
                Toast.makeText(sheet.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}
