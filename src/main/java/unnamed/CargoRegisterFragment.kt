/*
 * Runs a bottom-sheet form for entering a cargo. CargoRegisterFragment inflates the layout and
 * binds its views through CargoFormBinding. In onViewCreated it wires pickers, step buttons, text
 * formatters and view-model observers, and in edit mode fills the views from one Cargo of
 * dataList. collectFormData copies the view values into the shared requestParams map, and
 * submitRequest reads that map into one submitBill call, so the former must run first. A
 * SuccessResult dismisses the sheet, onDismiss then calls the listener, and SetMessageNotification
 * and AlertHelper show view-model messages as a Snackbar or Toast, skipping empty ones.
 */
package unnamed

import contractor.data.remote.SuccessResult
import android.widget.AutoCompleteTextView
import com.google.android.material.snackbar.Snackbar
import android.widget.Toast
import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import contractor.widget.SearchableSpinner
import contractor.widget.SearchableSpinnerCity
import contractor.widget.SearchableSpinnerCheckbox
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import contractor.data.model.Cargo
import contractor.data.model.KeyValuePair
import contractor.data.model.LoadUnit
import kotlin.jvm.internal.Ref
import contractor.sabahbar.R
import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.CityViewModel
import contractor.ui.viewModel.LoadUnitViewModel
import contractor.ui.viewModel.StatesViewModel
import contractor.widget.SearchableSpinnerIconsVehicle

/**
 * dataList is used twice: its good types feed the editGoodsType suggestions, and in edit mode
 * dataList[position] fills the form. listener is called on every dismissal, not only after a
 * successful submit.
 */
class CargoRegisterFragment(val listener: BillSheetListener? = null, val dataList: List<Cargo> = emptyList(), val position: Int = 0, val isEditMode: Boolean = false) : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! in listeners and observers
     * relies on the view still existing. The observers are tied to viewLifecycleOwner, so they
     * stop together with the view.
     */
    var binding: CargoFormBinding? = null
    /**
     * Each view model is scoped to this fragment through viewModels(), so its state lives as long
     * as the fragment, not just its view.
     */
    private val authViewModel: AuthViewModel by viewModels()

    val statesViewModel: StatesViewModel by viewModels()
    private val cityViewModel: CityViewModel by viewModels()
    private val loadUnitViewModel: LoadUnitViewModel by viewModels()
    private val adaptiveBillsViewModel: AdaptiveBillsViewModel by viewModels()


    /**
     * Shared by collectFormData, which writes it, and submitRequest, which reads it. Key spellings
     * must match exactly between the two, because a missing key is sent as an empty string.
     */
    val requestParams = mutableMapOf<String, String>()

    /**
     * Copied from isEditMode at the start of onViewCreated; it decides whether the form is
     * prefilled from dataList.
     */
    private var isEditing = false
    /**
     * 0 while the capacity radio button is checked and 1 while the per-ton one is. collectFormData
     * uses it to choose which weight field to send and stores it under shipmenttype.
     */
    var shipmentType = DEFAULT_TYPE
    var pendingItems: List<Any>? = null
    /**
     * Set only by the day picker's selection listener and read by collectFormData. Reading it
     * before any selection throws UninitializedPropertyAccessException.
     */
    lateinit var datePersian: String


       /**
        * Sends the form in one submitBill call, taking each field from requestParams with an empty
        * string for any missing key. Phone and token come from SessionStore through !!, so a
        * session without them throws NullPointerException before the call. Some arguments are
        * fixed rather than read from the map: shipmenttype is always "1" and foghesangin always
        * "0".
        */
       fun submitRequest() {

        // The same requestParams entry, loadingdate, is passed under two parameter names,
        // loadingdate and loadingDate.
        adaptiveBillsViewModel.submitBill(
            username = "API_USERNAME",
            password = "API_PASSWORD",
            mobile = SessionStore.getInstance().getString("phone")!!,
            token = SessionStore.getInstance().getString("token")!!,
            shipmenttype = "1",
            cityCode = requestParams["cityCode"] ?: "",
            cityName = requestParams["cityName"] ?: "",
            targetCityCode = requestParams["targetCityCode"] ?: "",
            targetCityName = requestParams["targetCityName"] ?: "",
            stateName = requestParams["statecode"] ?: "",
            statename = requestParams["statename"] ?: "",
            targetstatecode = requestParams["targetstatecode"] ?: "",
            targetstatename = requestParams["targetstatename"] ?: "",
            loadingdate = requestParams["loadingdate"] ?: "",
            carcount = requestParams["carcount"] ?: "",
            goodDescription = requestParams["gooddescription"] ?: "",
            goodType = requestParams["goodtype"] ?: "",
            goodWeight = requestParams["goodweight"] ?: "",
            loadingDate = requestParams["loadingdate"] ?: "",
            packingID = requestParams["packingid"] ?: "",
            packingName = requestParams["packingname"] ?: "",
            shipmentType = requestParams["shipmenttype"] ?: "",
            kamyoonet = requestParams["kamyoonet"] ?: "",
            khavar = requestParams["khavar"] ?: "",
            nohsadoyazdah = requestParams["nohsadoyazdah"] ?: "",
            tak = requestParams["tak"] ?: "",
            joft = requestParams["joft"] ?: "",
            tereily = requestParams["tereily"] ?: "",
            foghesangin = "0",
            yakhchaldar = requestParams["yakhchaldar"] ?: "",
            compressi = requestParams["compressi"] ?: "",
            vanet = requestParams["vanet"] ?: "",
            motorsikletbar = requestParams["motorsikletbar"] ?: "",
            kamarshekan = requestParams["kamarshekan"] ?: "",
            jambo = requestParams["jambo"] ?: "",
            buzhi = requestParams["buzhi"] ?: "",
            savarikesh = requestParams["savarikesh"] ?: "",
            kafi = requestParams["kafi"] ?: "",
            kafikeshoee = requestParams["kafikeshoee"] ?: "",
            baghaldar = requestParams["baghaldar"] ?: "",
            tunker = requestParams["tunker"] ?: "",
            bonker = requestParams["bonker"] ?: "",
            otaghdar = requestParams["otaghdar"] ?: "",
            mosaghaffelezi = requestParams["mosaghaffelezi"] ?: "",
            mosaghafchadori = requestParams["mosaghafchadori"] ?: "",
            phone = SessionStore.getInstance().getString("phone")!!,
            contractorName = requestParams["contractorName"] ?: "",
            minimumShippingPrice = requestParams["minimumShippingPrice"] ?: "",
            maximumShippingPrice = requestParams["maximumShippingPrice"] ?: ""

        )
    }

    /**
     * Copies the current view values into requestParams. Each code comes from a picker's tag and
     * each name from its text. selectedKeys is the chosen capacity id, and the loader flags after
     * it are stored exactly as the caller passes them.
     */
    fun collectFormData(
        selectedKeys: Any?,
        yakhchaldar: String,
        compressi: String,
        motorsikletbar: String,
        kamarshekan: String,
        jambo: String,
        buzhi: String,
        savarikesh: String,
        kafi: String,
        kafikeshoee: String,
        baghaldar: String,
        tunker: String,
        bonker: String,
        otaghdar: String,
        mosaghaffelezi: String,
        mosaghafchadori: String
    ) {
        // Throws NullPointerException if called after onDestroyView has cleared the binding.
        val binding = binding!!
        binding.apply {
            requestParams["cityCode"] = spinnerStartCity.tag.toString()
            requestParams["cityName"] = spinnerStartCity.text.toString()
            requestParams["targetCityCode"] = spinnerStopCity.tag.toString()
            requestParams["targetCityName"] = spinnerStopCity.text.toString()
            requestParams["statecode"] = spinnerStartState.tag.toString()
            requestParams["statename"] = spinnerStartState.text.toString()
            requestParams["targetstatecode"] = spinnerStopState.tag.toString()
            requestParams["targetstatename"] = spinnerStopState.text.toString()
            requestParams["goodtype"] = editGoodsType.text.toString()
            requestParams["carcount"] = editCount.text.toString()
            requestParams["gooddescription"] = editDescription.text.toString()
            // Commas are removed before storing, so "1,500,000" is stored as "1500000".
            requestParams["goodwage"] = editFee.text.toString().replace(",", "")
            requestParams["minimumShippingPrice"] =
                edtMinPrice.text.toString().replace(",", "")
            requestParams["maximumShippingPrice"] =
                editMaxPrice.text.toString().replace(",", "")

            requestParams["goodwage"] = editFee.text.toString().replace(",", "")
            // Capacity mode (shipmentType 0) sends editWeight, and any other mode sends
            // editTotalWeight. Commas are removed either way, so "12,000" becomes "12000".
            requestParams["goodweight"] = (if (shipmentType == DEFAULT_TYPE) editWeight.text.toString() else editTotalWeight.text.toString()).replace(",", "")
            // Throws if no day was ever selected, because datePersian is lateinit.
            requestParams["loadingdate"] = datePersian
            requestParams["packingid"] = spinnerLoadUnit.tag.toString()
            requestParams["packingname"] = spinnerLoadUnit.text.toString()

            // Stored as the digit of shipmentType, "0" or "1".
            requestParams["shipmenttype"] = shipmentType.toString()
            // For ids "1", "2", "4", "5" and "6" exactly one of these flags is "1". Id "3" sets
            // both khavar and nohsadoyazdah, matching the edit-mode restore, where either flag
            // selects id "3". selectedKeys is compared with equals, so null or a non-String value
            // leaves every flag "0".
            requestParams["vanet"] = if (selectedKeys == "1") "1" else "0"
            requestParams["kamyoonet"] = if (selectedKeys == "2") "1" else "0"
            requestParams["khavar"] = if (selectedKeys == "3") "1" else "0"
            requestParams["nohsadoyazdah"] = if (selectedKeys == "3") "1" else "0"
            requestParams["tak"] = if (selectedKeys == "4") "1" else "0"
            requestParams["joft"] = if (selectedKeys == "5") "1" else "0"
            requestParams["tereily"] = if (selectedKeys == "6") "1" else "0"
            // Always "0", whatever the selection.
            requestParams["foghesangin"] = "0"

            // سایر پارامترها
            requestParams["yakhchaldar"] = yakhchaldar
            // Like yakhchaldar above, each loader flag is stored as passed, with no check on its
            // value.
            requestParams["compressi"] = compressi
            requestParams["motorsikletbar"] = motorsikletbar
            requestParams["kamarshekan"] = kamarshekan
            requestParams["jambo"] = jambo
            requestParams["buzhi"] = buzhi
            requestParams["savarikesh"] = savarikesh
            requestParams["kafi"] = kafi
            requestParams["kafikeshoee"] = kafikeshoee
            requestParams["baghaldar"] = baghaldar
            requestParams["tunker"] = tunker
            requestParams["bonker"] = bonker
            requestParams["otaghdar"] = otaghdar
            requestParams["mosaghaffelezi"] = mosaghaffelezi
            requestParams["mosaghafchadori"] = mosaghafchadori
        }
    }

    // Fills the loader type spinner with the options of the selected vehicle capacity
    fun setLoaderTypeOptions() {
        // Options are chosen by the capacity picker's visible text, not its tag. These labels must
        // therefore match the vehicleTypes labels in onViewCreated exactly, and any other text,
        // including an empty picker, gives an empty list.
        val loaderTypes = ArrayList<KeyValuePair>()
        // The lists differ in size: six options for the two smallest truck labels and the last
        // label, eight for the 10-ton and 15-ton labels, and nine for the 28-ton label and the
        // label checked third.
        when (binding!!.spinnerVehicleCapacity.text.toString()) {
            "کامیونت 2 تا 3 تن" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker3ton_2_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker3ton_2_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker3ton_2_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker3ton_2_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker3ton_2_5, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker3ton_2_9, false))
            }
            "کامیون 4 تا 5 تن" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker5ton_3_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker5ton_3_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker5ton_3_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker5ton_3_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker5ton_3_5, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker5ton_3_9, false))
            }
            "ظرفیت بارگیر" -> {
                // Gets the same nine options and icons as the 28-ton entry below.
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker28ton_6_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker28ton_6_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker28ton_6_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker28ton_6_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker28ton_6_5, false))
                loaderTypes.add(KeyValuePair("", "کمرشکن", "", R.drawable.trucker28ton_6_6, false))
                loaderTypes.add(KeyValuePair("", "بونکر", "", R.drawable.trucker28ton_6_7, false))
                loaderTypes.add(KeyValuePair("", "تانکر", "", R.drawable.trucker28ton_6_8, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker28ton_6_9, false))
            }
            "کامیون تا 10 تن" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker10ton_4_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker10ton_4_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker10ton_4_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker10ton_4_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker10ton_4_5, false))
                loaderTypes.add(KeyValuePair("", "بونکر", "", R.drawable.trucker10ton_4_7, false))
                loaderTypes.add(KeyValuePair("", "تانکر", "", R.drawable.trucker10ton_4_8, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker10ton_4_9, false))
            }
            "کامیون تا 15 تن" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker15ton_5_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker15ton_5_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker15ton_5_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker15ton_5_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker15ton_5_5, false))
                loaderTypes.add(KeyValuePair("", "بونکر", "", R.drawable.trucker15ton_5_7, false))
                loaderTypes.add(KeyValuePair("", "تانکر", "", R.drawable.trucker15ton_5_8, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker15ton_5_9, false))
            }
            "کامیون تا 28 تن" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker28ton_6_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker28ton_6_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker28ton_6_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker28ton_6_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker28ton_6_5, false))
                loaderTypes.add(KeyValuePair("", "کمرشکن", "", R.drawable.trucker28ton_6_6, false))
                loaderTypes.add(KeyValuePair("", "بونکر", "", R.drawable.trucker28ton_6_7, false))
                loaderTypes.add(KeyValuePair("", "تانکر", "", R.drawable.trucker28ton_6_8, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker28ton_6_9, false))
            }
            "وانت" -> {
                loaderTypes.add(KeyValuePair("", "کفی", "", R.drawable.trucker1ton_1_1, false))
                loaderTypes.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.trucker1ton_1_2, false))
                loaderTypes.add(KeyValuePair("", "کمپرسی", "", R.drawable.trucker1ton_1_3, false))
                loaderTypes.add(KeyValuePair("", "مسقف چادری", "", R.drawable.trucker1ton_1_4, false))
                loaderTypes.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.trucker1ton_1_5, false))
                loaderTypes.add(KeyValuePair("", "یخچالدار", "", R.drawable.trucker1ton_1_9, false))
            }
            else -> {}
        }
        // Within onViewCreated this runs once at setup and again in edit mode after the capacity
        // text is restored. The loader options follow the capacity text as it stood at each call.
        binding!!.spinnerVehicleLoaderType.setData(loaderTypes)
        // A new watcher is added on every call, so after the edit-mode call the loader picker
        // carries two of them.
        binding!!.spinnerVehicleLoaderType.addTextChangedListener(ErrorClearingWatcher(this, 9))
    }

    companion object {
        /**
         * Shipment type for capacity mode; the per-ton value 1 is written as a literal in the
         * radio listener.
         */
        const val DEFAULT_TYPE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        val view = inflater.inflate(
            R.layout.fragment_add_adaptive_bill_bottom_sheet,
            container,
            false
        )

        // From here until onDestroyView, binding is non-null.
        binding = CargoFormBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment object survives; any
        // later binding!! throws.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the sheet is closed, including the dismiss() after a successful submit.
        listener?.onAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied before any setup, so the edit-mode block further down sees it.
        isEditing = isEditMode
        // Both fee fields start hidden. Edit mode still writes the saved price into one of them,
        // and collectFormData still reads editFee.
        binding!!.editFee.visibility = View.GONE
        binding!!.editFeePerTon.visibility = View.GONE

        var cities = ArrayList<Any>()
        var loadUnits: Any? = null

        // A null notification becomes "" and SetMessageNotification drops empty text, so only real
        // text shows a Snackbar anchored on the submit button.
        adaptiveBillsViewModel.notificationState.observe(viewLifecycleOwner) { notification ->
            SetMessageNotification.setMessage(
                requireActivity(),
                binding!!.buttonSubmit,
                notification ?: ""
            )
        }
        // A registered cargo closes the form, which tells its listener.
        adaptiveBillsViewModel.submitState.observe(viewLifecycleOwner) { if (it is SuccessResult) dismiss() }

        authViewModel.logout()

        // Only non-empty String messages reach the user, as a Toast.
        authViewModel.messageState.observe(viewLifecycleOwner) { message ->
            AlertHelper.showRedNotification(requireActivity(), message)
        }

        // The load units fill the packing picker, keyed by their xid.
        loadUnitViewModel.loadUnits.observe(viewLifecycleOwner) { units ->
            loadUnits = units
            // The cast to List<LoadUnit> is unchecked, so a non-LoadUnit element fails with
            // ClassCastException inside map. A null unitName becomes an empty label, and xid
            // becomes the key string.
            binding!!.spinnerLoadUnit.setData(ArrayList((units as List<LoadUnit>).map { KeyValuePair(it.xid.toString(), it.unitName.orEmpty(), "", 0, false) }))
        }
        val spinnerVehicleCapacity: SearchableSpinnerIconsVehicle = binding!!.spinnerVehicleCapacity
        // Ids "1" to "6" are the selectedKeys values that collectFormData turns into capacity
        // flags. The labels must match the branches of setLoaderTypeOptions and the edit-mode
        // restore below.
        val vehicleTypes = listOf(
            KeyValuePair(
                "1",
                "وانت",
                "نیسان و مزدا",
                R.drawable.trucker1ton_1_2,
                false
            ),
            KeyValuePair(
                "2",
                "کامیونت 2 تا 3 تن",
                "مینی کامیون",
                R.drawable.trucker3ton_2_2,
                false
            ),
            KeyValuePair(
                "3",
                "کامیون 4 تا 5 تن",
                "خاور و 911",
                R.drawable.trucker5ton_3_2,
                false
            ),
            KeyValuePair(
                "4",
                "کامیون تا 10 تن",
                "تک",
                R.drawable.trucker10ton_4_2,
                false
            ),
            KeyValuePair(
                "5",
                "کامیون تا 15 تن",
                "جفت",
                R.drawable.trucker15ton_5_2,
                false
            ),
            KeyValuePair(
                "6",
                "کامیون تا 28 تن",
                "تریلی",
                R.drawable.trucker28ton_6_1,
                false
            )
        )
        spinnerVehicleCapacity.setData(ArrayList(vehicleTypes))

        // Runs right after the capacity list is set, so the loader picker gets whatever options
        // match the capacity text at this moment, and an empty list if none match.
        setLoaderTypeOptions()
        // Each ErrorClearingWatcher gets its own number: 0 capacity, 1 load unit, 2 to 8 the text
        // fields in the order they are attached below, and 9 the loader type.
        spinnerVehicleCapacity.addTextChangedListener(ErrorClearingWatcher(this, 0))


        binding!!.lilPlusPrice.setOnClickListener {
            // Empty or non-numeric text counts as 0, so a blank field becomes "100000".
            // toIntOrNull also returns null above Int.MAX_VALUE, which likewise restarts the count
            // from 0.
            val currentCount = binding!!.edtMinPrice.text.toString().replace(",","").toIntOrNull() ?: 0
            binding!!.edtMinPrice.setText((currentCount + 100000).toString())
        }

        binding!!.lilMinusPrice.setOnClickListener {
            val currentCount = binding!!.edtMinPrice.text.toString().replace(",","").toIntOrNull() ?: 0
            // Only a positive value is decreased, by 100000 down to 0 at most: 50000 becomes 0.
            if (currentCount > 0) {
                binding!!.edtMinPrice.setText((currentCount - 100000).coerceAtLeast(0).toString())
            }
        }

        // Only the checked event acts. Checking one button shows its layout, hides the other and
        // sets shipmentType.
        binding!!.radioCapacity.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.layoutCapacity.visibility = View.VISIBLE
                binding!!.layoutTon.visibility = View.GONE
                // Same value as DEFAULT_TYPE.
                shipmentType = 0
            }
        }

        binding!!.radioTon.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.layoutTon.visibility = View.VISIBLE
                binding!!.layoutCapacity.visibility = View.GONE
                shipmentType = 1
            }
        }



        // The submit checks the form first (ClickHandler's form action 9).
        binding!!.buttonSubmit.setOnClickListener(ClickHandler(this, 9))

        val cityNames = ArrayList<String>()
        val cityCodes = ArrayList<String>()
        val stateCodes = ArrayList<String>()

        // Two observers are registered on the same cities data, and every update reaches both.
        cityViewModel.cities.observe(viewLifecycleOwner) { result ->
            cityNames.clear()
            cityCodes.clear()
            stateCodes.clear()
            cities = ArrayList<Any>((result as List<Any>?).orEmpty())
        }
        // The cities fill the city pickers, then the states the state pickers.
        cityViewModel.cities.observe(viewLifecycleOwner, FunctionObserver(8, CityObserverLambda(this, Ref.ObjectRef(), ArrayList(), ArrayList(), ArrayList())))


        val calendar = PersianCalendar()
        val df = PersianDateFormat()
        val final = "Y/m/d"
        df.supportedDigits = arrayOf("a","l","j","F","Y","H","i","s","d","g","n","m","t","w","y","z","A","L","X","C","E","P","Q","R")
        df.locale = PersianLocale.ENGLISH
        df.supportedPatterns = arrayOf("yyyy", "MM", "dd", "HH", "mm", "ss")

        df.pattern = final

        // One calendar is advanced between the formats, so the three strings depend on this exact
        // order of format and nextDay calls.
        val datePersian1 = df.format(calendar)
        calendar.nextDay()
        val datePersian2 = df.format(calendar)
        calendar.nextDay()
        val datePersian3 = df.format(calendar)


        val persianDays = arrayOf("امروز", "فردا", "دو روز آینده")

        // Positions 0, 1 and 2 of this adapter pick the three formatted dates in the listener
        // below.
        binding!!.spinnerTime.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, persianDays)

        binding!!.spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any position beyond 2 falls back to the first date.
                datePersian = when (position) {
                    0 -> datePersian1.toString() // Today's date
                    1 -> datePersian2.toString() // Tomorrow's date
                    2 -> datePersian3.toString() // Day after tomorrow's date
                    else ->{ datePersian1.toString()}
                }
            }

            // Leaves datePersian unchanged, which is still uninitialized if nothing was ever
            // selected.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Each numeric field gets its own PriceFormatWatcher tied to that field. The step buttons
        // and collectFormData remove commas again before parsing or sending.
        val numberFormatterFee = PriceFormatWatcher(editText = binding!!.editFee)
        binding!!.editFee.addTextChangedListener(numberFormatterFee)

        val numberFormatterMinPrice = PriceFormatWatcher(editText = binding!!.edtMinPrice)
        binding!!.edtMinPrice.addTextChangedListener(numberFormatterMinPrice)

        val numberFormatterMaxPrice = PriceFormatWatcher(editText = binding!!.editMaxPrice)
        binding!!.editMaxPrice.addTextChangedListener(numberFormatterMaxPrice)

        val numberFormatterFeePerTon = PriceFormatWatcher(editText = binding!!.editFeePerTon)
        binding!!.editFeePerTon.addTextChangedListener(numberFormatterFeePerTon)

        val numberFormatterWeight = PriceFormatWatcher(editText = binding!!.editWeight)
        binding!!.editWeight.addTextChangedListener(numberFormatterWeight)

        val numberFormatterTotalWeight = PriceFormatWatcher(editText = binding!!.editTotalWeight)
        binding!!.editTotalWeight.addTextChangedListener(numberFormatterTotalWeight)


        //=============================GoodType handle==================================//
        val uniqueGoodTypes = ArrayList<String>()
        // Builds the editGoodsType suggestions from dataList, skipping a type already in the list
        // and keeping first-seen order.
        dataList.forEach {
            if (!uniqueGoodTypes.contains(it.goodType)) {
                uniqueGoodTypes.add("${it.goodType}")
            }
        }

        val goodTypesAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            uniqueGoodTypes
        )
        binding!!.editGoodsType.setAdapter(goodTypesAdapter)

        // Stops the parent from intercepting touches, so the suggestion dropdown can scroll inside
        // the sheet. Returning false still lets the view handle the touch.
        binding!!.editGoodsType.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }


        //=============================Good Type END==================================//


        binding!!.spinnerLoadUnit.addTextChangedListener(ErrorClearingWatcher(this, 1))

        // Edit mode copies the chosen Cargo into the views, with codes in tags, where
        // collectFormData reads them, and names in text.
        if (isEditing) {
            // Throws IndexOutOfBoundsException if position lies outside dataList.
            val cargo = dataList[position]
            binding!!.editGoodsType.setText(cargo.goodType)
            binding!!.editCount.setText(cargo.carCount)
            binding!!.editDescription.setText(cargo.goodDescription)
            binding!!.spinnerLoadUnit.setText(cargo.packingName)
            // With the saved id in the tag, collectFormData sends packingid even if the load units
            // never arrive.
            binding!!.spinnerLoadUnit.setTag(cargo.packingID)
            binding!!.spinnerStartCity.setText((cargo.cityName))
            binding!!.spinnerStartState.setText(cargo.stateName)
            binding!!.spinnerStartState.setTag(cargo.stateCode)
            binding!!.spinnerStartCity.setTag(cargo.cityCode)
            binding!!.spinnerStopCity.setText(cargo.targetCityName)
            binding!!.spinnerStopCity.setTag(cargo.targetCityCode)
            binding!!.spinnerStopState.setText(cargo.targetStateName)
            binding!!.spinnerStopState.setTag(cargo.targetStateCode)


            // The first set flag ("1") wins, in the order vanet, kamyoonet, khavar/911, tak, joft,
            // tereily. If no flag is set, the capacity spinner stays empty.
            when {
                isFlagSet(cargo.vanet) -> {
                    binding!!.spinnerVehicleCapacity.setText("وانت")
                    binding!!.spinnerVehicleCapacity.setTag("1")
                }
                isFlagSet(cargo.kamyoonet) -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیونت 2 تا 3 تن")
                    binding!!.spinnerVehicleCapacity.setTag("2")
                }
                isFlagSet(cargo.khavar) || isFlagSet(cargo.nohsadoYazdah) -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون 4 تا 5 تن")
                    binding!!.spinnerVehicleCapacity.setTag("3")
                }
                isFlagSet(cargo.tak) -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 10 تن")
                    binding!!.spinnerVehicleCapacity.setTag("4")
                }
                isFlagSet(cargo.joft) -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 15 تن")
                    binding!!.spinnerVehicleCapacity.setTag("5")
                }
                isFlagSet(cargo.tereily) -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 28 تن")
                    binding!!.spinnerVehicleCapacity.setTag("6")
                }
            }
            // Runs after the capacity text is restored, so the options match it before the saved
            // loader type is shown.
            setLoaderTypeOptions()

            // The saved loader type is set as plain text after the options are loaded.
            binding!!.spinnerVehicleLoaderType.setText(cargo.loaderType)

            // Shipment type "1" means per-ton; any other value selects capacity mode.
            if (isFlagSet(cargo.shipmentType)) {
                binding!!.radioTon.isChecked = true
                // Per-ton mode puts the price in editFeePerTon and the weight in editTotalWeight;
                // capacity mode uses editFee and editWeight.
                binding!!.editFeePerTon.setText(cargo.price)
                binding!!.editTotalWeight.setText(cargo.weight)
            } else {
                binding!!.radioCapacity.isChecked = true
                binding!!.editFee.setText(cargo.price)
                binding!!.editWeight.setText(cargo.weight)
            }

        }

        binding!!.imgStar.setOnClickListener {
        }


        // Attached after the edit-mode prefill above, so that prefill runs before these watchers
        // are on the fields.
        binding!!.editFee.addTextChangedListener(ErrorClearingWatcher(this, 2))

        binding!!.editWeight.addTextChangedListener(ErrorClearingWatcher(this, 3))

        binding!!.editCount.addTextChangedListener(ErrorClearingWatcher(this, 4))
        binding!!.editTotalWeight.addTextChangedListener(ErrorClearingWatcher(this, 5))
        binding!!.editFeePerTon.addTextChangedListener(ErrorClearingWatcher(this, 6))
        binding!!.editGoodsType.addTextChangedListener(ErrorClearingWatcher(this, 7))
        binding!!.editDescription.addTextChangedListener(ErrorClearingWatcher(this, 8))



        // The star, the favourites list and the description title are hidden for this form, and
        // their click listeners do nothing.
        binding!!.imgStar.visibility = View.GONE
        binding!!.imgFavoriteList.visibility = View.GONE
        binding!!.txvTitleDesc.visibility = View.GONE

        binding!!.imgStar.setOnClickListener {
        }

        binding!!.imgFavoriteList.setOnClickListener {
        }

        binding!!.lilPlusWeight.setOnClickListener {
            // Weight steps are whole numbers, so "12,000" plus 5000 becomes "17000", which the
            // formatter shows as "17,000". A minus stops at 0.
            val currentCount = binding!!.editWeight.text.toString().replace(",","").toLongOrNull() ?: 0L
            binding!!.editWeight.setText((currentCount + 5000).toString())
        }

        binding!!.lilMinusWeight.setOnClickListener {
            val currentCount = binding!!.editWeight.text.toString().replace(",","").toLongOrNull() ?: 0L
            if (currentCount > 0L) {
                binding!!.editWeight.setText((currentCount - 5000).coerceAtLeast(0).toString())
            }
        }

        binding!!.lilPlusWeightTon.setOnClickListener {
            val currentCount = binding!!.editTotalWeight.text.toString().replace(",","").toLongOrNull() ?: 0L

            // Total weight steps by 1000, so "2,500" becomes "3500".
            binding!!.editTotalWeight.setText((currentCount + 1000).toString())
        }

        binding!!.lilMinusWeightTon.setOnClickListener {
            val currentCount = binding!!.editTotalWeight.text.toString().replace(",","").toLongOrNull() ?: 0L
            // A value of 1000 or less is left alone, while 1500 becomes 500. This minus has no
            // clamp at 0 because it never subtracts from 1000 or less.
            if (currentCount > 1000) {
                binding!!.editTotalWeight.setText((currentCount - 1000).toString())
            }
        }

        binding!!.lilPlusWeight2.setOnClickListener {
            // Unlike lilPlusPrice, which adds 100000 and parses an Int, this pair steps
            // edtMinPrice by 5000 and parses a Long, so "2,000,000" becomes "2005000".
            val currentCount = binding!!.edtMinPrice.text.toString().replace(",","").toLongOrNull() ?: 0L
            binding!!.edtMinPrice.setText((currentCount + 5000).toString())
        }

        binding!!.lilMinusWeight2.setOnClickListener {
            val currentCount = binding!!.edtMinPrice.text.toString().replace(",","").toLongOrNull() ?: 0L
            if (currentCount > 0L) {
                // Below 5000 the value drops to 0, so 3000 becomes 0.
                binding!!.edtMinPrice.setText((currentCount - 5000).coerceAtLeast(0).toString())
            }
        }

        binding!!.lilPlusWeightTon2.setOnClickListener {
            // This button changes editMaxPrice in steps of 1000. The decrease below stops at 0, so
            // 500 becomes 0.
            val currentCount = binding!!.editMaxPrice.text.toString().replace(",","").toLongOrNull() ?: 0L
            binding!!.editMaxPrice.setText((currentCount + 1000).toString())
        }

        binding!!.lilMinusWeightTon2.setOnClickListener {
            val currentCount = binding!!.editMaxPrice.text.toString().replace(",","").toLongOrNull() ?: 0L
            if (currentCount > 0L) {
                binding!!.editMaxPrice.setText((currentCount - 1000).coerceAtLeast(0).toString())
            }
        }
    }




}

/** The views of layout fragment_add_adaptive_bill_bottom_sheet, the cargo form. */
class CargoFormBinding(
    private val rootView: View,
    val spinnerStartState: SearchableSpinner,
    val spinnerStartCity: SearchableSpinnerCity,
    val spinnerStopState: SearchableSpinner,
    val spinnerStopCity: SearchableSpinnerCity,
    val spinnerLoadUnit: SearchableSpinner,
    val spinnerVehicleCapacity: SearchableSpinnerIconsVehicle,
    val spinnerVehicleLoaderType: SearchableSpinnerCheckbox,
    val spinnerTime: Spinner,
    val editGoodsType: AutoCompleteTextView,
    val editCount: EditText,
    val editWeight: EditText,
    val editTotalWeight: EditText,
    val edtMinPrice: EditText,
    val editMaxPrice: EditText,
    val editFee: EditText,
    val editFeePerTon: EditText,
    val editDescription: EditText,
    val radioCapacity: RadioButton,
    val radioTon: RadioButton,
    val layoutCapacity: LinearLayout,
    val layoutTon: LinearLayout,
    val lilPlusWeight: LinearLayout,
    val lilMinusWeight: LinearLayout,
    val lilPlusWeight2: LinearLayout,
    val lilMinusWeight2: LinearLayout,
    val lilPlusWeightTon: LinearLayout,
    val lilMinusWeightTon: LinearLayout,
    val lilPlusWeightTon2: LinearLayout,
    val lilMinusWeightTon2: LinearLayout,
    val lilPlusPrice: LinearLayout,
    val lilMinusPrice: LinearLayout,
    val imgStar: ImageView,
    val imgFavoriteList: ImageView,
    val txvTitleDesc: TextView,
    val buttonSubmit: CircularProgressButton,
) : ViewBinding {
    /**
     * The inflated layout's root, as passed to bind.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Looks up each view by id in the given tree, with the target type taken from the
         * constructor parameter. A missing id gives null, which fails here because every property
         * is non-null, and a view of another type fails with ClassCastException.
         */
        fun bind(view: View) = CargoFormBinding(
            view,
            view.findViewById(R.id.spinnerStartState),
            view.findViewById(R.id.spinnerStartCity),
            view.findViewById(R.id.spinnerStopState),
            view.findViewById(R.id.spinnerStopCity),
            view.findViewById(R.id.spinnerLoadUnit),
            view.findViewById(R.id.spinnerVehicleCapacity),
            view.findViewById(R.id.spinnerVehicleLoaderType),
            view.findViewById(R.id.spinnerTime),
            view.findViewById(R.id.editGoodsType),
            view.findViewById(R.id.editCount),
            view.findViewById(R.id.editWeight),
            view.findViewById(R.id.editTotalWeight),
            view.findViewById(R.id.edtMinPrice),
            view.findViewById(R.id.editMaxPrice),
            view.findViewById(R.id.editFee),
            view.findViewById(R.id.editFeePerTon),
            view.findViewById(R.id.editDescription),
            view.findViewById(R.id.radioCapacity),
            view.findViewById(R.id.radioTon),
            view.findViewById(R.id.layoutCapacity),
            view.findViewById(R.id.layoutTon),
            view.findViewById(R.id.lilPlusWeight),
            view.findViewById(R.id.lilMinusWeight),
            view.findViewById(R.id.lilPlusWeight2),
            view.findViewById(R.id.lilMinusWeight2),
            view.findViewById(R.id.lilPlusWeightTon),
            view.findViewById(R.id.lilMinusWeightTon),
            view.findViewById(R.id.lilPlusWeightTon2),
            view.findViewById(R.id.lilMinusWeightTon2),
            view.findViewById(R.id.lilPlusPrice),
            view.findViewById(R.id.lilMinusPrice),
            view.findViewById(R.id.imgStar),
            view.findViewById(R.id.imgFavoriteList),
            view.findViewById(R.id.txvTitleDesc),
            view.findViewById(R.id.buttonSubmit),
        )
    }
}

/** The answer to the cargo form, shown in a bar over [anchor]. */
object SetMessageNotification {
    /**
     * Shows a long Snackbar on anchor with message.toString(), so a non-String message is shown
     * through its toString. Empty text shows nothing.
     */
    fun setMessage(activity: Activity, anchor: View, message: Any) {
        if (message.toString().isNotEmpty()) Snackbar.make(anchor, message.toString(), Snackbar.LENGTH_LONG).show()
    }
}

/** A message of the session's to tell the user; anything else is not shown. */
object AlertHelper {
    fun showRedNotification(activity: Activity, message: Any?) {
        // The is-check also smart-casts message to String for makeText, so null and non-String
        // values are dropped without a Toast.
        if (message is String && message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
