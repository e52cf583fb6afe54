/*
 * Routes view clicks to one of many screen actions, chosen by the held target's type and an
 * integer fixed at construction. When the target is a CargoRegisterFragment, onClick hands control
 * to onFormClick, which reads action to drive the form's steppers, validation and submit.
 * Otherwise the when on kind casts target to the type its branch expects and calls into it. Each
 * kind must be paired with a target of the matching type, since the casts run only at click time.
 * Several branches read phone and token from SessionStore and pass them to a view model.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import contractor.App
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import contractor.sabahbar.R
import contractor.ui.view.activity.CommentActivity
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
 * target is cast on each click rather than at construction, so a kind paired with the wrong target
 * type fails only when the view is tapped; any kind above 18 falls to the
 * SearchableSpinnerIconsVehicle branch.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The fragment check comes before kind is read, so for a form target the numbers 0 to 10
        // mean form actions, not the cases below.
        if (target is CargoRegisterFragment) return onFormClick()
        when (kind) {
            // The date picker's own confirm action: its listeners get the selection, then it closes.
            0 -> (target as MaterialDatePicker<*>).requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            1 -> { val self = target as CommentActivity; self.finish() }
            2 -> { val self = target as OtpActivity
                // All six digit fields must be non-blank; a field holding only whitespace counts
                // as blank and fails too.
                if (!self.binding.digit1.text.isBlank() && !self.binding.digit2.text.isBlank() && !self.binding.digit3.text.isBlank() && !self.binding.digit4.text.isBlank() && !self.binding.digit5.text.isBlank() && !self.binding.digit6.text.isBlank()) {
                    val num: StringBuilder = StringBuilder()
                    num.append("")
                    num.append(self.binding.digit1.text)
                    num.append(self.binding.digit2.text)
                    num.append(self.binding.digit3.text)
                    num.append(self.binding.digit4.text)
                    num.append(self.binding.digit5.text)
                    num.append(self.binding.digit6.text)
                    // The code is the six fields joined in order, as typed, with no trimming or
                    // digit conversion; fields 1 to 6 holding 1,2,3,4,5,6 submit "123456".
                    self.submitCode(num.toString())
                } else {
                    // Any blank field shows a long toast and submits nothing.
                    Toast.makeText(self, "\u0631\u0645\u0632 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show()
                } }
            // Any Function0 passes this cast, and the retry runs synchronously on the click.
            3 -> { val retryAction = target as () -> Unit; retryAction() }
            4 -> { val self = target as CargoRowViewHolder
                val popup = PopupMenuHelper(v.context, v)
                popup.prepare()
                // Dismissing the menu reports back to the view holder through a
                // MenuDismissListener of kind 15.
                popup.dismissListener = MenuDismissListener(self, 15)
                val helper = popup.menuHelper
                // Nothing is shown while the helper is already showing, so repeated taps do not
                // stack menus.
                if (!helper.isShowing) {
                    if (helper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    // Shown at offset 0,0 from the clicked view, which serves as the anchor.
                    helper.showPopup(0, 0, false, false)
                } }
            5 -> { val self = target as DialogRetryTask; self.execute() }
            6 -> { val self = target as ErrorDialog; self.dismiss() }
            7 -> { val self = target as BillsBottomSheetFragment
                try {
                    // Both SessionStore reads use !!, so a missing phone or token throws
                    // NullPointerException; the catch logs it and no update is sent.
                    self.billsViewModel.value.updateBidding(self.TAG, SessionStore.getInstance().getString("phone")!!, SessionStore.getInstance().getString("token")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            8 -> { val self = target as BillsBottomSheetFragment
                try {
                    // Same credential reads and catch as kind 7, but this branch asks for cargo
                    // instead of updating the bid.
                    self.billsViewModel.value.requestCargo(self.TAG, SessionStore.getInstance().getString("phone")!!, SessionStore.getInstance().getString("token")!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            9 -> { val self = target as HiltBottomSheetFragment
                try {
                    // Token is passed before phone here, the reverse of kinds 7 and 8, and one
                    // slot gets an empty string; a null binding also ends in the catch.
                    self.adaptiveBillsViewModel.submitFreight(self.appName, self.credentialHash, SessionStore.getInstance().getString("token")!!, SessionStore.getInstance().getString("phone")!!, self.username, self.phone, self.email, self.city, self.address, self.postal, self.nationalCode, self.mobile, self.father, self.binding!!.editDescription.text.toString(), self.lastName, self.firstName, "", self.birthDate, self.issueDate, self.token)
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            10 -> { val self = target as AdaptiveBillsFragment; self.editProfileViewModel.loadProfile() }
            11 -> { val self = target as LoadFragment
                // popBackStack gives false when there is nothing to pop, and the result is not
                // checked, so the tap then does nothing.
                NavHostFragment.findNavController(self).popBackStack() }
            12 -> { val self = target as CargoListFragment
                // Only isActive equal to 1 opens the form; null or any other value shows the error
                // dialog instead.
                if (self.data.isActive!=null&&self.data.isActive==1) {
                    // The sheet gets a BillSheetListener of kind 1 plus the fragment's current
                    // cargo list, position and startEditing flag.
                    CargoRegisterFragment(BillSheetListener(self,1), self.cargoList, self.position, self.startEditing)
                        .show(self.requireActivity().supportFragmentManager, "")
                    // startEditing is cleared after showing, so only the first opening gets true;
                    // later taps pass false until something sets it again.
                    self.startEditing = false
                } else {
                    ErrorDialog(self.requireContext(), "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f","\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u062c\u0647\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f. 00000000000").show()
                } }
            13 -> { val self = target as RejectBottomSheet
                try {
                    val source = self.billsViewModel
                    val credentialHash: String = SessionStore.getInstance().getString("phone")!!
                    val credential: String = SessionStore.getInstance().getString("token")!!
                    val fromCache = self.freeGoodId
                    // A null extraId becomes an empty string, while freeGoodId is passed as it is.
                    val toCache = self.extraId.orEmpty()
                    // The description is read from the sheet's binding, so a null binding throws
                    // here and is caught below.
                    source.updateFreight(credentialHash, credential, fromCache, toCache, self.binding!!.editDescription.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            14 -> { val self = target as WalletFragment
                val dialog1 = OnlinePaymentDialog(self.requireContext())
                dialog1.setContentView(R.layout.fragment_onlinepayment)
                // The background is cleared twice, the window drawable to color 0 and the decor
                // view to the transparent resource; requireNonNull throws if the dialog has no
                // window.
                Objects.requireNonNull<Window>(dialog1.getWindow()).setBackgroundDrawable(ColorDrawable(0))
                dialog1.getWindow()?.getDecorView()?.setBackgroundResource(android.R.color.transparent)
                // Full width, height wrapped to the content.
                dialog1.getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                val amountEditText = dialog1.findViewById<EditText>(R.id.txtmPrice)
                // PriceFormatWatcher is attached to the same field it watches.
                amountEditText.addTextChangedListener(PriceFormatWatcher(amountEditText))
                val dismissButton = dialog1.findViewById<Button>(R.id.btnDismiss)
                val nextButton = dialog1.findViewById<Button>(R.id.btnNext)
                // The dismiss listener gets kind 4 and the next listener kind 2, and only the next
                // listener also holds the amount field.
                dismissButton.setOnClickListener(DismissListener(dialog1, 4))
                nextButton.setOnClickListener(PaymentNextListener(dialog1, amountEditText, 2))
                dialog1.show() }
            // updateDisplayText must run after the flip so the text matches the new expanded
            // state.
            15 -> { val self = target as ExpandableTextView; self.expanded = self.expanded.not(); self.updateDisplayText() }
            // Each spinner branch only closes that spinner's own dialog.
            16 -> { val self = target as SearchableSpinner; self.dialog.dismiss() }
            17 -> { val self = target as SearchableSpinnerCheckbox; self.dialog.dismiss() }
            18 -> { val self = target as SearchableSpinnerCity; self.dialog.dismiss() }
            else -> { val self = target as SearchableSpinnerIconsVehicle; self.dialog.dismiss() }
        }

    }

    // Click handler for the cargo registration form: +1/-1 and +0.1/-0.1 steppers
    // for the count and weight fields, the submit button (9) and the favourites
    // toast (10). `action` selects which behavior runs.
    @JvmField val fragment = target as? CargoRegisterFragment
    /**
     * fragment is null for any target that is not a CargoRegisterFragment, so onFormClick is only
     * reached through the type check in onClick.
     */
    @JvmField val action = kind

    /**
     * Every branch reads and rewrites the form's fields through binding!!, so it relies on the
     * fragment's view binding still being set.
     */
    private fun onFormClick() {
        // This !! cannot fail on the path from onClick, which already checked the same type.
        val fragment = fragment!!

        when (action) {
            0-> {
                // An empty or whitespace-only count starts at 1.
                if(fragment.binding!!.editCount.text.toString().trim { it <= ' ' }.isEmpty()!!){
                    fragment.binding!!.editCount.setText("1")
                }else{
                    // App.toEnglishDigits converts the digits, every non-digit is stripped, then
                    // the text is parsed as Long and incremented; "12 " becomes 13.
                    fragment.binding!!.editCount.setText("${ App.toEnglishDigits(fragment.binding!!.editCount.text.toString()).replace("[^0-9]".toRegex(), "").toLong()+1}")
                }
            }
            1->{
                // Minus 1 on weight: an empty field is left as it is.
                if(fragment.binding!!.editWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editWeight!!.text.toString()).toFloat()
                    var newValue = value-1
                    // Only results above 1 are kept; 3.5 becomes 2.5, while 2 gives 1, which
                    // clears the field.
                    if(newValue!! > 1){
                        // Rounding value times ten and dividing by 10.0 keeps one decimal: 2.46
                        // times 10 is 24.6, which rounds to 25, giving 2.5.
                        val rounded = Math.round(newValue*10.0)/10.0
                        fragment.binding!!.editWeight.setText("${rounded}")
                    }else{
                        fragment.binding!!.editWeight.setText("")
                    }
                }
            }
            2->{
                if(fragment.binding!!.editTotalWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                    // An empty total weight starts at 1.
                    fragment.binding!!.editTotalWeight.setText("1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editTotalWeight.text.toString()).toFloat()
                    var newValue = value+1
                    // The result is a Double, so whole numbers show a trailing .0: 4 plus 1 shows
                    // "5.0", and 4.2 shows "5.2".
                    val rounded = Math.round(newValue*10.0)/10.0
                    fragment.binding!!.editTotalWeight.setText("${rounded}")
                }
            }
            3->{
                if(fragment.binding!!.editTotalWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editTotalWeight.text.toString()).toFloat()
                    var newValue = value-1
                    // Same keep-above-1 rule as the weight decrement, applied to total weight.
                    if(newValue!! > 1){
                        val rounded = Math.round(newValue*10.0)/10.0
                        fragment.binding!!.editTotalWeight.setText("${rounded}")
                    }else{
                        fragment.binding!!.editTotalWeight.setText("")
                    }
                }
            }
            4->{
                if(fragment.binding!!.editWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                    // Plus 0.1 on weight: an empty field starts at 0.1.
                    fragment.binding!!.editWeight.setText("0.1")
                }else{
                    // The Float is widened to Double before 0.1 is added, and rounding to one
                    // decimal absorbs the widening error; 0.3 becomes 0.4.
                    var value = App.toEnglishDigits(fragment.binding!!.editWeight!!.text.toString()).toFloat().toDouble()
                    var newValue = value+0.1
                    value = (Math.round(newValue*10.0)/10.0)
                    fragment.binding!!.editWeight.setText("${value}")
                }
            }
            5->{
                if(fragment.binding!!.editWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editWeight!!.text.toString()).toFloat().toDouble()
                    var newValue = value-0.1
                    // Kept only above 0.1; 0.5 gives 0.4, while 0.1 gives nearly 0, which clears
                    // the field.
                    if(newValue > 0.1) {
                        value = (Math.round(newValue * 10.0) / 10.0)
                        fragment.binding!!.editWeight.setText("${value}")
                    }else{
                        fragment.binding!!.editWeight.setText("")
                    }
                }
            }
            6->{
                if(fragment.binding!!.editTotalWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                    // An empty total weight starts at 0.1.
                    fragment.binding!!.editTotalWeight.setText("0.1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editTotalWeight.text.toString()).toFloat().toDouble()
                    var newValue = value+0.1
                    // Same widening and one-decimal rounding as the weight step; 1.2 becomes 1.3.
                    value = (Math.round(newValue*10.0)/10.0)
                    fragment.binding!!.editTotalWeight.setText("${value}")
                }
            }
            7->{
                if(fragment.binding!!.editTotalWeight.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editTotalWeight.text.toString()).toFloat().toDouble()
                    var newValue = value-0.1
                    // Same above-0.1 rule as the weight decrement, applied to total weight.
                    if(newValue > 0.1){
                        value = (Math.round(newValue*10.0)/10.0)
                        fragment.binding!!.editTotalWeight.setText("${value}")
                    }else{
                        fragment.binding!!.editTotalWeight.setText("")
                    }
                }
            }
            8->{
                if(fragment.binding!!.editCount.text.toString().trim { it <= ' ' }.isEmpty()){

                }else{
                    // Parsed like the count increment, then minus 1: 5 shows 4, and 1 or any
                    // result at or below 0 clears the field.
                    var value = App.toEnglishDigits(fragment.binding!!.editCount.text.toString()).replace("[^0-9]".toRegex(), "").toLong()-1
                    if(value > 0){
                        fragment.binding!!.editCount.setText("${value}")
                    }else{
                        fragment.binding!!.editCount.setText("")
                    }
                }
            }

            9->{
                // Loading starts before validation; the error path and the catch both stop it,
                // while the success path does not stop it here.
                fragment.binding!!.buttonSubmit.startLoading()
                // The capacity spinner's tag is read before the try and passed as the first
                // argument of collectFormData.
                val selectedTag = fragment.binding!!.spinnerVehicleCapacity.getTag()
                // Any exception thrown while parsing, validating or submitting is caught below and
                // only the button is given back. The user sees no dialog in that case.
                try{
                    // The loader type text is split on commas and trimmed, so a multi-select such
                    // as "a, b" yields two labels to match below.
                    val selectedTrucks = fragment.binding!!.spinnerVehicleLoaderType.text.toString().split(",").map { it.trim() }
                    // Each flag starts as "0" and becomes "1" when its label appears; labels that
                    // match none are ignored, and a repeated label just sets its flag again.
                    var trkTip14="0"
                    var trkTip4= "0"
                    var trkTip8= "0"
                    var trkTip13= "0"
                    var trkTip3= "0"
                    var trkTip12= "0"
                    var trkTip6= "0"
                    var trkTip1= "0"
                    var trkTip7= "0"
                    var trkTip2= "0"
                    var trkTip5= "0"
                    var trkTip9= "0"
                    var trkTip10= "0"
                    var trkTip11= "0"
                    var trkTip15= "0"

                    for (i in selectedTrucks) {
                        if(i == "موتورسیکلت بر"){
                            trkTip14="1"
                        }else if(i == "یخچالدار"){
                            trkTip4="1"
                        }else if(i == "کمپرسی"){
                            trkTip8="1"
                        }else if(i == "کمرشکن"){
                            trkTip13="1"
                        }else if(i == "جامبو"){
                            trkTip3="1"
                        }else if(i == "بوژی"){
                            trkTip12="1"
                        }else if(i == "سواری کش"){
                            trkTip6="1"
                        }else if(i == "کفی"){
                            trkTip1="1"
                        }else if(i == "اتاقدار/ بغلدار"){
                            // This one label sets two flags, 7 and 15.
                            trkTip7="1"
                            trkTip15="1"
                        }else if(i == "کفی کشویی"){
                            trkTip2="1"
                        }else if(i == "تانکر"){
                            trkTip5="1"
                        }else if(i == "بونکر"){
                            trkTip9="1"
                        }else if(i == "مسقف فلزی"){
                            trkTip10="1"
                        }else if(i == "مسقف چادری"){
                            trkTip11="1"
                        }
                    }
                    // Every check runs rather than stopping at the first, so each missing field
                    // gets its own error and adds its name to toastMsg.
                    var isError = false
                    var toastMsg: String = "خطا،لطفا برای ثبت بار  "

                    // A city counts as chosen only when its tag is non-null and not the empty
                    // string.
                    if(!(fragment.binding!!.spinnerStartCity.getTag()!= null && fragment.binding!!.spinnerStartCity.getTag()!="")) {
                        fragment.binding!!.spinnerStartCity.setError("این فیلد الزامی می باشد.")
                        toastMsg += "شهر مبدا،"
                        isError = true
                    }
                    if(!(fragment.binding!!.spinnerStopCity!!.getTag()!= null && fragment.binding!!.spinnerStopCity!!.getTag()!="")) {
                        fragment.binding!!.spinnerStopCity!!.setError("این فیلد الزامی می باشد.")
                        toastMsg += "شهر مقصد،"
                        isError = true
                    }
                    // Null or empty text, or that fixed label, counts as no selection.
                    if(fragment.binding!!.spinnerVehicleLoaderType.getText()==null || fragment.binding!!.spinnerVehicleLoaderType.getText().equals("") || fragment.binding!!.spinnerVehicleLoaderType.getText().equals("نوع بارگیر")){
                        fragment.binding!!.spinnerVehicleLoaderType.setError("این فیلد الزامی می باشد.")
                        toastMsg += "نوع بارگیر،"
                        isError = true
                    }
                    if(fragment.binding!!.spinnerVehicleCapacity.getText()==null ||fragment.binding!!.spinnerVehicleCapacity.getText().equals("") || fragment.binding!!.spinnerVehicleCapacity.getText().equals("ظرفیت بارگیر")){
                        fragment.binding!!.spinnerVehicleCapacity.setError("این فیلد الزامی می باشد.")
                        toastMsg += " ظرفیت بارگیر،"
                        isError = true
                    }
                    if(fragment.binding!!.editGoodsType.text.isEmpty()) {
                        fragment.binding!!.editGoodsType.setError("این فیلد الزامی می باشد.")
                        toastMsg += " نام محموله،"
                        isError = true
                    }
                    if(!(fragment.binding!!.spinnerLoadUnit.getTag()!= null && fragment.binding!!.spinnerLoadUnit.getTag()!="")) {
                        fragment.binding!!.spinnerLoadUnit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "نوع بسته بندی،"
                        isError = true
                    }
                    if(fragment.binding!!.editCount.text.isEmpty()) {
                        fragment.binding!!.editCount.setError("این فیلد الزامی می باشد.")
                        toastMsg += "تعداد ناوگان."
                        isError = true
                    }
                    if(fragment.binding!!.edtMinPrice.text.isEmpty()) {
                        fragment.binding!!.edtMinPrice.setError("این فیلد الزامی می باشد.")
                        toastMsg += "حداقل قیمت حمل بار."
                        isError = true
                    }
                    if(fragment.binding!!.editMaxPrice.text.isEmpty()) {
                        fragment.binding!!.editMaxPrice.setError("این فیلد الزامی می باشد.")
                        toastMsg += "حداکثر قیمت حمل بار."
                        isError = true
                    }
                    // shipmentType 1 checks total weight; any other value checks editWeight
                    // instead.
                    if(fragment.shipmentType==1){
                        if(fragment.binding!!.editTotalWeight.text.isEmpty()) {
                            toastMsg += "وزن،"
                            fragment.binding!!.editTotalWeight.setError("این فیلد الزامی می باشد.")
                            isError = true
                        }
                    }else{
                        if(fragment.binding!!.editWeight.text.isEmpty()) {
                            toastMsg += "وزن،"
                            fragment.binding!!.editWeight.setError("این فیلد الزامی می باشد.")
                            isError = true
                        }
                    }
                    // A missing date adds to the message and sets isError but marks no field.
                    if(fragment.datePersian.isEmpty()) {
                        toastMsg += "تاریخ بارگیر،"
                        isError = true
                    }

                    if(isError){
                        fragment.binding!!.buttonSubmit.stopLoading {}
                        // The dialog body is the collected field names followed by a closing
                        // phrase.
                        ErrorDialog(fragment.requireContext(), "خطا در ثبت بار","${toastMsg}را مشخص نمایید.").show()
                    }else{
                        // The flags go in the order listed here, not in numeric order, so this
                        // order must match collectFormData's parameters.
                        fragment.collectFormData(selectedTag,
                                                 trkTip4.toString(),
                                                 trkTip8.toString(),
                                                 trkTip14.toString(),
                                                 trkTip13.toString(),
                                                 trkTip3.toString(),
                                                 trkTip12.toString(),
                                                 trkTip6.toString(),
                                                 trkTip1.toString(),
                                                 trkTip2.toString(),
                                                 trkTip7.toString(),
                                                 trkTip5.toString(),
                                                 trkTip9.toString(),
                                                 trkTip15.toString(),
                                                 trkTip10.toString(),
                                                 trkTip11.toString())

                        // submitRequest is called only after collectFormData, and only when no
                        // check failed.
                        fragment.submitRequest()
                    }
                } catch (ex:Exception){
                    // Any exception from parsing, validation or submission only gives the button
                    // back.
                    fragment.binding!!.buttonSubmit.stopLoading {}
                }

            }
            10->{
                Toast.makeText(fragment.requireContext(),"توضیحات به لیست علاقه مندی ها اضافه گردید." , Toast.LENGTH_LONG).show()
            }
            else->{
                // Any action outside 0 to 10 is the +1 weight stepper; an empty or whitespace-only
                // weight starts at 1.
                if(fragment.binding!!.editWeight.text.toString()!!.trim { it <= ' ' }.isEmpty()!!){
                    fragment.binding!!.editWeight.setText("1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.editWeight!!.text.toString()).toFloat()
                    var newValue = value+1
                    // Same one-decimal rounding as the total weight increment; 2.5 plus 1 shows
                    // "3.5".
                    val rounded = Math.round(newValue*10.0)/10.0
                    fragment.binding!!.editWeight.setText("${rounded}")
                }

            }
        }
    }
}
