package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import contractor.App

// Click handler for the cargo registration form: +1/-1 and +0.1/-0.1 steppers
// for the count and weight fields, the submit button (9) and the favourites
// toast (10). `action` selects which behavior runs.
class ClickHandler(@JvmField val fragment: CargoRegisterFragment, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Actions 0 and 8 step the count by 1. Actions 1, 2, 3 and the else branch step a weight
        // by 1. Actions 4 to 7 step a weight by 0.1. Action 9 validates and submits, and action 10
        // shows the favourites toast.
        when (action) {
            0-> {
                // An empty or whitespace-only field starts at 1 rather than being parsed.
                if(fragment.binding!!.countEdit.text.toString().trim { it <= ' ' }.isEmpty()!!){
                    fragment.binding!!.countEdit.setText("1")
                }else{
                    // Every non-digit character is stripped after App.toEnglishDigits and before
                    // parsing. For example "1,200" becomes 1200, and the field then shows 1201. If
                    // nothing numeric remains, toLong throws.
                    fragment.binding!!.countEdit.setText("${ App.toEnglishDigits(fragment.binding!!.countEdit.text.toString()).replace("[^0-9]".toRegex(), "").toLong()+1}")
                }
            }
            1->{
                // Decrementing an empty field does nothing.
                if(fragment.binding!!.weightEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightEdit!!.text.toString()).toFloat()
                    var newValue = value-1
                    // Only results above 1 are kept. "2.5" becomes 1.5, while "2" becomes 1 and
                    // the field is cleared.
                    if(newValue!! > 1){
                        // The Float result carries binary error. For example 3.7f - 1 gives
                        // 2.70000005, and rounding to one decimal displays 2.7.
                        val rounded = Math.round(newValue*10.0)/10.0
                        fragment.binding!!.weightEdit.setText("${rounded}")
                    }else{
                        fragment.binding!!.weightEdit.setText("")
                    }
                }
            }
            2->{
                if(fragment.binding!!.weightAltEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                    fragment.binding!!.weightAltEdit.setText("1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightAltEdit.text.toString()).toFloat()
                    var newValue = value+1
                    val rounded = Math.round(newValue*10.0)/10.0
                    fragment.binding!!.weightAltEdit.setText("${rounded}")
                }
            }
            3->{
                if(fragment.binding!!.weightAltEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightAltEdit.text.toString()).toFloat()
                    var newValue = value-1
                    // This matches the weightEdit branch: results of 1 or less clear the field.
                    if(newValue!! > 1){
                        val rounded = Math.round(newValue*10.0)/10.0
                        fragment.binding!!.weightAltEdit.setText("${rounded}")
                    }else{
                        fragment.binding!!.weightAltEdit.setText("")
                    }
                }
            }
            4->{
                // An empty field starts at the step size, 0.1.
                if(fragment.binding!!.weightEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                    fragment.binding!!.weightEdit.setText("0.1")
                }else{
                    // The value goes through Float first, so 0.3 reads as 0.30000001. Adding 0.1
                    // and rounding to one decimal shows 0.4 rather than the raw sum.
                    var value = App.toEnglishDigits(fragment.binding!!.weightEdit!!.text.toString()).toFloat().toDouble()
                    var newValue = value+0.1
                    value = (Math.round(newValue*10.0)/10.0)
                    fragment.binding!!.weightEdit.setText("${value}")
                }
            }
            5->{
                if(fragment.binding!!.weightEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightEdit!!.text.toString()).toFloat().toDouble()
                    var newValue = value-0.1
                    // A result at or below 0.1 clears the field instead of showing 0 or a negative
                    // value.
                    if(newValue > 0.1) {
                        value = (Math.round(newValue * 10.0) / 10.0)
                        fragment.binding!!.weightEdit.setText("${value}")
                    }else{
                        fragment.binding!!.weightEdit.setText("")
                    }
                }
            }
            6->{
                if(fragment.binding!!.weightAltEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                    fragment.binding!!.weightAltEdit.setText("0.1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightAltEdit.text.toString()).toFloat().toDouble()
                    var newValue = value+0.1
                    value = (Math.round(newValue*10.0)/10.0)
                    fragment.binding!!.weightAltEdit.setText("${value}")
                }
            }
            7->{
                if(fragment.binding!!.weightAltEdit.text.toString().trim { it <= ' ' }.isEmpty()){
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightAltEdit.text.toString()).toFloat().toDouble()
                    var newValue = value-0.1
                    // This matches the weightEdit branch: a result at or below 0.1 clears the
                    // field.
                    if(newValue > 0.1){
                        value = (Math.round(newValue*10.0)/10.0)
                        fragment.binding!!.weightAltEdit.setText("${value}")
                    }else{
                        fragment.binding!!.weightAltEdit.setText("")
                    }
                }
            }
            8->{
                if(fragment.binding!!.countEdit.text.toString().trim { it <= ' ' }.isEmpty()){

                }else{
                    // Stripping works as in the increment branch. A count of 1 goes to 0, which is
                    // not > 0, so the field is cleared instead of showing 0.
                    var value = App.toEnglishDigits(fragment.binding!!.countEdit.text.toString()).replace("[^0-9]".toRegex(), "").toLong()-1
                    if(value > 0){
                        fragment.binding!!.countEdit.setText("${value}")
                    }else{
                        fragment.binding!!.countEdit.setText("")
                    }
                }
            }

            9->{
                fragment.binding!!.loader.o()
                // The capacity tag is read before the try block and passed to collectFormData
                // unchanged.
                val selectedTag = fragment.binding!!.truckCapacityEdit.getTag()
                // Any exception thrown while parsing, validating or submitting is caught below and
                // nothing further runs. The user sees no dialog in that case.
                try{
                    // The truck-type text is split on commas and trimmed. Labels not matched below
                    // leave every flag at "0", and so does an empty string.
                    val selectedTrucks = fragment.binding!!.truckTypeEdit.text.toString().split(",").map { it.trim() }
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
                        }else if(i == "یخچال دار"){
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
                            // This one label sets two flags, 7 and 15. Every other label sets
                            // exactly one, so a truck-type list of N labels can produce N+1 flags
                            // of "1".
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
                    var isError = false
                    var toastMsg: String = "خطا،لطفا برای ثبت بار  "

                    // City and packaging are checked by tag, not text. Only a value picked from a
                    // list sets the tag, so typed text alone does not pass.
                    if(!(fragment.binding!!.originCityEdit.getTag()!= null && fragment.binding!!.originCityEdit.getTag()!="")) {
                        fragment.binding!!.originCityEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "شهر مبدا،"
                        isError = true
                    }
                    if(!(fragment.binding!!.destinationCityEdit!!.getTag()!= null && fragment.binding!!.destinationCityEdit!!.getTag()!="")) {
                        fragment.binding!!.destinationCityEdit!!.setError("این فیلد الزامی می باشد.")
                        toastMsg += "شهر مقصد،"
                        isError = true
                    }
                    // The placeholder label shown before a selection counts as empty here, the
                    // same as blank text.
                    if(fragment.binding!!.truckTypeEdit.getText()==null || fragment.binding!!.truckTypeEdit.getText().equals("") || fragment.binding!!.truckTypeEdit.getText().equals("نوع بارگیر")){
                        fragment.binding!!.truckTypeEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "نوع بارگیر،"
                        isError = true
                    }
                    if(fragment.binding!!.truckCapacityEdit.getText()==null ||fragment.binding!!.truckCapacityEdit.getText().equals("") || fragment.binding!!.truckCapacityEdit.getText().equals("ظرفیت بارگیر")){
                        fragment.binding!!.truckCapacityEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += " ظرفیت بارگیر،"
                        isError = true
                    }
                    if(fragment.binding!!.cargoNameEdit.text.isEmpty()) {
                        fragment.binding!!.cargoNameEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += " نام محموله،"
                        isError = true
                    }
                    if(!(fragment.binding!!.packagingEdit.getTag()!= null && fragment.binding!!.packagingEdit.getTag()!="")) {
                        fragment.binding!!.packagingEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "نوع بسته بندی،"
                        isError = true
                    }
                    if(fragment.binding!!.countEdit.text.isEmpty()) {
                        fragment.binding!!.countEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "تعداد ناوگان."
                        isError = true
                    }
                    if(fragment.binding!!.minPriceEdit.text.isEmpty()) {
                        fragment.binding!!.minPriceEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "حداقل قیمت حمل بار."
                        isError = true
                    }
                    if(fragment.binding!!.maxPriceEdit.text.isEmpty()) {
                        fragment.binding!!.maxPriceEdit.setError("این فیلد الزامی می باشد.")
                        toastMsg += "حداکثر قیمت حمل بار."
                        isError = true
                    }
                    // Shipment type 1 takes its weight from weightAltEdit. Every other type takes
                    // it from weightEdit, so only one weight field is required.
                    if(fragment.shipmentType==1){
                        if(fragment.binding!!.weightAltEdit.text.isEmpty()) {
                            toastMsg += "وزن،"
                            fragment.binding!!.weightAltEdit.setError("این فیلد الزامی می باشد.")
                            isError = true
                        }
                    }else{
                        if(fragment.binding!!.weightEdit.text.isEmpty()) {
                            toastMsg += "وزن،"
                            fragment.binding!!.weightEdit.setError("این فیلد الزامی می باشد.")
                            isError = true
                        }
                    }
                    // The date has no field to flag. It is reported only in the dialog message.
                    if(fragment.datePersian.isEmpty()) {
                        toastMsg += "تاریخ بارگیر،"
                        isError = true
                    }

                    // Every check above runs before this decision. That way each missing field
                    // gets its own error marker and appears in one combined message.
                    if(isError){
                        ErrorDialog(fragment.requireContext(), "خطا در ثبت بار","${toastMsg}را مشخص نمایید.").show()
                    }else{
                        // The flags are passed positionally in an order that differs from their
                        // declaration order (4, 8, 14, 13, 3, …). The order collectFormData
                        // declares its parameters in decides what each flag means, so reorder the
                        // two together.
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

                        fragment.submitRequest()
                    }
                } catch (ex:Exception){

                }

            }
            10->{
                // This branch only shows the toast. It does not read or change the form.
                Toast.makeText(fragment.requireContext(),"توضیحات به لیست علاقه مندی ها اضافه گردید." , Toast.LENGTH_LONG).show()
            }
            else->{
                // Any action outside 0..10 lands here and adds 1 to weightEdit. An empty field
                // becomes "1".
                if(fragment.binding!!.weightEdit.text.toString()!!.trim { it <= ' ' }.isEmpty()!!){
                    fragment.binding!!.weightEdit.setText("1")
                }else{
                    var value = App.toEnglishDigits(fragment.binding!!.weightEdit!!.text.toString()).toFloat()
                    var newValue = value+1
                    val rounded = Math.round(newValue*10.0)/10.0
                    fragment.binding!!.weightEdit.setText("${rounded}")
                }

            }
        }
    }
}
