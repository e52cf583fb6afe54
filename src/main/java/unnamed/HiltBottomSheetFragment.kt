/*
 * Shows a payment bottom sheet whose constructor arguments carry the user's details and token. On
 * submit it checks the amount field and passes all these values to adaptiveBillsViewModel.payment.
 * A "success" message from that view model closes the sheet and shows a toast. On dismissal, the
 * listener's host fragment starts observing its own profileState again. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package unnamed

import contractor.data.remote.SuccessResult
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contractor.sabahbar.databinding.CompensationBottomsheetBinding
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every constructor parameter has a default, so a no-argument constructor exists. A sheet
 * re-created that way has empty strings and no listener.
 */
@AndroidEntryPoint
class HiltBottomSheetFragment(
    listener: FragmentPaymentDialogListener? = null,
    val username: String = "",
    val phone: String = "",
    val email: String = "",
    val city: String = "",
    val address: String = "",
    val postal: String = "",
    val nationalCode: String = "",
    val mobile: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val father: String = "",
    val birthDate: String = "",
    val issueDate: String = "",
    val token: String = ""
) : BaseBottomSheetFragment() {

    /**
     * It is kept here so that onDismiss can reach the host fragment after the sheet closes.
     */
    private val listener: FragmentPaymentDialogListener? = listener
    val appName: String = "YOUR_APP_NAME"
    val credentialHash: String = "YOUR_APP_HASH_KEY"
    private val resumeType: String = ""

    private var _binding: CompensationBottomsheetBinding? = null
    /**
     * This returns null before onCreateView and after onDestroyView.
     */
    val binding get() = _binding
    /**
     * viewModels() scopes this to the sheet, so it is a separate instance from the host fragment's
     * authViewModel.
     */
    private val authViewModel by viewModels<AuthViewModel>()
    val adaptiveBillsViewModel by viewModels<AdaptiveBillsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CompensationBottomsheetBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view binding so that it does not outlive the destroyed view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The sheet is made with a FragmentPaymentDialogListener; one restored without it tells nobody.
        val listener = listener ?: return
        // Kind 0 means the host is an AdaptiveBillsFragment; any other kind the agreed or the done
        // tab.
        when (listener.kind) {
            0 -> {
                // This is a hard cast, so kind 0 with any other fragment type throws
                // ClassCastException.
                val fragment = listener.fragment as AdaptiveBillsFragment
                // The observer is bound to the host's view lifecycle, not the sheet's, so it
                // survives the sheet closing.
                fragment.authViewModel.profileState.observe(
                    fragment.viewLifecycleOwner,
                    fragment::handleprofileState
                )
            }

            else -> {
                // The agreed tab re-observes; the done tab, which opens this sheet for damages,
                // has no profile handler of its own.
                val fragment = listener.fragment as? BillsFragment ?: return
                fragment.authViewModel.profileState.observe(
                    fragment.viewLifecycleOwner,
                    fragment::handleprofileState
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact string "success" acts; any other message is ignored.
        adaptiveBillsViewModel.messageState.observe(viewLifecycleOwner) {
            if (it == "success") {
                dismiss()
                Toast.makeText(context, "پرداخت صورتحساب انجام شد", Toast.LENGTH_SHORT).show()
            }
        }

        // Each success result from this sheet's own view model triggers another profile request
        // with the token.
        authViewModel.profileState.observe(viewLifecycleOwner) {
            if (it is SuccessResult) {
                authViewModel.profile(token)
            }
        }
        // _binding is set in onCreateView, which returns the view before this method runs.
        val binding = _binding!!
        binding.buttonSubmit.setOnClickListener {
            // Text made only of spaces passes this check and is sent without being parsed.
            if (binding.editDescription.text.isNullOrEmpty()) {
                binding.editDescription.error = "ورود مبلغ اجباری است"
            }else{
                // The password argument is always empty, the description is fixed, and resumeType
                // is empty. The amount entered in the field comes last.
                adaptiveBillsViewModel.payment(
                    appName,
                    credentialHash,
                    username,
                    phone,
                    email,
                    city,
                    address,
                    postal,
                    nationalCode,
                    mobile,
                    token,
                    resumeType,
                    "",//password
                    "Adaptive bill",//description
                    firstName,
                    lastName,
                    father,
                    birthDate,
                    issueDate,
                    binding.editDescription.text.toString(),
                )
            }
        }
    }

    companion object{
        const val TRACKER_DOWNLOAD_FRAGMENT = 0
    }

}

/** Who is told when the payment sheet closes: the list screen [fragment], by [kind] (0 the offers tab). */
class FragmentPaymentDialogListener(val fragment: Fragment, val kind: Int)
