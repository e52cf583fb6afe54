package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import contractor.sabahbar.R
import contractor.ui.view.activity.CommentsActivity
import contractor.ui.view.activity.OtpActivity
import contractor.ui.view.fragment.LoadFragment
import contractor.ui.view.fragment.WalletFragment
import contractor.widget.ExpandableTextView
import contractor.widget.SearchableSpinner
import contractor.widget.SearchableSpinnerCheckbox
import contractor.widget.SearchableSpinnerCity
import contractor.widget.SearchableSpinnerIconsVehicle
import java.util.Objects

/**
 * One listener class serves many click targets; kind picks the branch and fixes what target is
 * cast to, so a kind paired with the wrong target type throws ClassCastException on click.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> MaterialDatePicker.i(target as MaterialDatePicker, v)
            1 -> { val self = target as CommentsActivity; self.finish() }
            2 -> { val self = target as OtpActivity
                // All six OTP boxes must be non-blank before submitting; otherwise a toast is
                // shown and nothing is sent.
                if (!self.binding.digit1.text.isBlank() && !self.binding.digit2.text.isBlank() && !self.binding.digit3.text.isBlank() && !self.binding.digit4.text.isBlank() && !self.binding.digit5.text.isBlank() && !self.binding.digit6.text.isBlank()) {
                    // The code is the six digits concatenated in box order, e.g. 1,2,3,4,5,6 gives
                    // "123456".
                    val num: StringBuilder = StringBuilder()
                    num.append("")
                    num.append(self.binding.digit1.text)
                    num.append(self.binding.digit2.text)
                    num.append(self.binding.digit3.text)
                    num.append(self.binding.digit4.text)
                    num.append(self.binding.digit5.text)
                    num.append(self.binding.digit6.text)
                    self.submitCode(num.toString())
                } else {
                    Toast.makeText(self, "\u0631\u0645\u0632 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show()
                } }
            // Kind 3 expects target to be a no-argument function and just invokes it.
            3 -> { val retryAction = target as () -> Unit; retryAction() }
            4 -> { val self = target as AdaptiveBillsFragment2
                val popup = PopupMenuHelper(v.context, v as View)
                popup.prepare()
                popup.dismissListener = MenuDismissListener(self, 15)
                val helper = popup.menuHelper as MenuPopupHelper
                // A popup that is already showing is not shown again.
                if (!helper.isShowing()) {
                    // Showing requires an anchor view, so a missing one is reported as
                    // IllegalStateException.
                    if (helper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.showPopup(0, 0, false, false)
                } }
            5 -> { val self = target as DialogRetryTask; self.execute() }
            6 -> { val self = target as ErrorDialog; self.dismiss() }
            7 -> { val self = target as BillsBottomSheetFragment
                // Stored phone and token are asserted non-null; if either is missing the resulting
                // exception is caught and only printed, so no request goes out.
                try {
                    self.billsViewModel.value.updateBidding(self.TAG, PreferenceStore.getInstance().getString("phone")!!, PreferenceStore.getInstance().getString("token")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            8 -> { val self = target as BillsRefreshTask
                try {
                    self.billsViewModel.value.updateCargo(self.billId, PreferenceStore.getInstance().getString("phone")!!, PreferenceStore.getInstance().getString("token")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            9 -> { val self = target as HiltBottomSheetFragment
                try {
                    // Token is passed before phone here, the reverse of the other branches' order.
                    self.adaptiveBillsViewModel.value.submitFreight(self.appName, self.credentialHash, PreferenceStore.getInstance().getString("token")!!, PreferenceStore.getInstance().getString("phone")!!, self.username, self.phone, self.email, self.city, self.address, self.postalCode, self.nationalId, self.mobile, self.fatherName, self.binding!!.editText.text.toString(), self.lastName, self.firstName, self.emptyText, self.birthDate, self.issueDate, self.token)
                } catch (e: Exception) {
                    e.stackTrace
                } }
            10 -> { val self = target as AdaptiveBillsFragment; self.editProfileViewModel.value.loadProfile() }
            11 -> { val self = target as LoadFragment
                NavHostFragment.findNavController(self).popBackStack() }
            12 -> { val self = target as ProfileFragment2
                // Only an account whose isActive is exactly 1 may open the add sheet; null or any
                // other value shows the inactive-account dialog.
                if (self.data.isActive()!=null&&self.data.isActive()==1) {
                    AddAdaptiveBillBottomSheet(BillSheetListener(self,1), self.cargoList, self.position, self.startEditing)
                        .show(self.requireActivity().supportFragmentManager, "")
                    // Reset after the first open so later sheets open without the editing flag.
                    self.startEditing = false
                } else {
                    ErrorDialog(self.requireContext(), "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f","\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u062c\u0647\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f. 00000000000").show()
                } }
            13 -> { val self = target as RejectBottomSheet
                try {
                    val source = self.billsViewModelLazy.value
                    // Declared non-null, so a missing stored value throws here and is caught
                    // below, skipping the update.
                    val credentialHash: String = PreferenceStore.getInstance().getString("phone")
                    val credential: String = PreferenceStore.getInstance().getString("token")
                    val fromCache = self.freeGoodId
                    val toCache = self.extraId
                    source.updateFreight(credentialHash, credential, fromCache, toCache, self.binding!!.editText.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            14 -> { val self = target as WalletFragment
                val dialog1 = OnlinePaymentDialog(self.requireContext())
                dialog1.setContentView(R.layout.fragment_onlinepayment)
                // A transparent window background lets the layout's own shape show; a null window
                // throws here instead of being skipped.
                Objects.requireNonNull<Window>(dialog1.getWindow()).setBackgroundDrawable(ColorDrawable(0))
                dialog1.getWindow()?.getDecorView()?.setBackgroundResource(android.R.color.transparent)
                // Full width, height fitting the content.
                dialog1.getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                val amountEditText = dialog1.findViewById<EditText>(R.id.txtmPrice)
                amountEditText.addTextChangedListener(PriceFormatWatcher(amountEditText))
                val dismissButton = dialog1.findViewById<Button>(R.id.btnDismiss)
                val nextButton = dialog1.findViewById<Button>(R.id.btnNext)
                dismissButton.setOnClickListener(DismissListener(dialog1, 4))
                nextButton.setOnClickListener(PaymentNextListener(dialog1, amountEditText, 2))
                dialog1.show() }
            // Each click toggles between expanded and collapsed and redraws the text.
            15 -> { val self = target as ExpandableTextView; self.expanded = self.expanded.not(); self.updateDisplayText() }
            16 -> { val self = target as SearchableSpinner; self.dialog.dismiss() }
            17 -> { val self = target as SearchableSpinnerCheckbox; self.dialog.dismiss() }
            18 -> { val self = target as SearchableSpinnerCity; self.dialog.dismiss() }
            else -> { val self = target as SearchableSpinnerIconsVehicle; self.dialog.dismiss() }
        }

    }
}
