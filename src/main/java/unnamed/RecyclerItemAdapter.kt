/*
 * Fills RecyclerView rows for nine different lists, and which one is chosen once per adapter by
 * the constructor that built it. Each constructor fixes viewType and keeps its listener in
 * callback, which row listeners later cast back to the type they expect. onCreateViewHolder
 * inflates the layout and holder for that list, and onBindViewHolder casts data[position] to that
 * list's model, writes it into the holder, and gives each tappable control a listener built from
 * this adapter, the row position and a code for the control. setItems and updateItems replace or
 * extend data and then call notifyDataSetChanged; for the constructors that leave data unset, one
 * of them must run before the RecyclerView first asks for a count. SpinnerCheckedListener keeps
 * the checkbox list's pairs and the picker's selection in step, and AdapterStateObserver turns a
 * load result into an adapter's rows.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import contractor.data.model.CompanyList
import contractor.data.model.KeyValuePair
import contractor.data.model.Notification
import contractor.data.model.RedressDataResponse
import contractor.data.remote.SuccessResult
import contractor.dataModel.MessageResponse
import contractor.dataModel.GetAgreementInCargoForContractor
import contractor.dataModel.GetFinishedInCargoForContractor
import contractor.dataModel.GetOfferInCargoForContractor
import contractor.sabahbar.R
import contractor.widget.ExpandableTextView
import contractor.widget.SearchableSpinnerIconsVehicle
import java.time.LocalDate
import java.util.GregorianCalendar

/**
 * One instance serves one list for its whole life: viewType is a val set only in the constructors,
 * so showing a different list means building another adapter rather than changing this one.
 */
class RecyclerItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which list (layout, holder and binding logic) this adapter instance serves.
    val viewType: Int
    /**
     * Rows of the current list, whose element type depends on viewType: CompanyList for 0,
     * GetAgreementInCargoForContractor for 1, GetFinishedInCargoForContractor for 2,
     * GetOfferInCargoForContractor for 3, Notification for 4, RedressDataResponse for 5 and
     * KeyValuePair for 6 to 8. Every bind casts data[position] to that type, so an element of
     * another type throws ClassCastException at bind time. Assigning a list here stores that
     * object itself, so a caller's later changes to it show on the next notify.
     */
    lateinit var data: List<*>
    /**
     * The listener handed to the constructor, typed Any? because each list takes a different one.
     * Code that needs it casts it back, as SpinnerCheckedListener does to SearchableSpinnerBinder,
     * so it must be of the type that the constructor for this list accepts. The no-argument
     * constructor stores null.
     */
    var callback: Any?
    private lateinit var binding: NotificationBinding

    /**
     * List 0, company rows. data starts as a mutable ArrayList, the start state that clearItems
     * and the appending branch of updateItems need because both cast data to ArrayList before
     * changing it in place.
     */
    constructor(listener: ContractorPresenter?) {
        viewType = 0
        callback = listener
        data = ArrayList<CompanyList?>()
    }

    /**
     * List 4, message rows, which take no listener: callback stays null, and data starts as an
     * empty list, so getItemCount returns 0 until rows are given.
     */
    constructor() {
        viewType = 4
        callback = null
        data = emptyList<Any>()
    }

    /**
     * List 1, agreed bills. data is not assigned here, so setItems or updateItems must supply rows
     * before the RecyclerView first calls getItemCount, because reading a lateinit property before
     * it is set throws UninitializedPropertyAccessException.
     */
    constructor(listener: BillsAdapterCallback?) {
        viewType = 1
        callback = listener
    }

    /**
     * List 2, finished bills; like list 1 it waits for setItems or updateItems to give data its
     * first value.
     */
    constructor(listener: FinishedBillCallback?) {
        viewType = 2
        callback = listener
    }

    /**
     * List 3, offered bills. It shares the bill layout and AdaptiveBillViewHolder with list 1 but
     * is bound by bindOfferItem, which shows share instead of chat.
     */
    constructor(listener: OfferBillCallback?) {
        viewType = 3
        callback = listener
    }

    /**
     * List 5, redress rows bound from RedressDataResponse; data is also left for setItems or
     * updateItems to set.
     */
    constructor(listener: BillsPresenter?){
        viewType = 5
        callback = listener
    }
    /**
     * List 6, single-choice picker rows of KeyValuePair, each with a value and an optional icon;
     * data starts empty, so the list shows nothing until rows arrive.
     */
    constructor(listener: SpinnerPresenterHolder?) {
        viewType = 6
        callback = listener
        data = emptyList<Any>()
    }

    /**
     * List 7, picker rows with one checkbox each. The SearchableSpinnerBinder stored here is what
     * SpinnerCheckedListener casts callback back to when a box changes.
     */
    constructor(listener: SearchableSpinnerBinder?) {
        viewType = 7
        callback = listener
        data = emptyList<Any>()
    }

    /**
     * List 8, vehicle picker rows with title, description and icon; onCreateViewHolder reaches
     * this list through its else branch.
     */
    constructor(listener: VehicleSpinnerPresenter?) {
        viewType = 8
        callback = listener
        data = emptyList<Any>()
    }

    /**
     * Empties the current list in place and rebinds every row. The cast needs data to be an
     * ArrayList, as the list-0 constructor, resetItems or an ArrayList passed to setItems or
     * updateItems leave it. When data is the caller's own list object, that list is emptied too.
     */
    fun clearItems() {
        (data as ArrayList<*>).clear()
        notifyDataSetChanged()
    }

    /**
     * Swaps in a new empty ArrayList without notifying the RecyclerView, so the rows already on
     * screen stay until the next notify. It also gives the appending branch of updateItems a
     * mutable list to add to.
     */
    fun resetItems() {
        data = ArrayList<Any>()
    }

    /**
     * Whether the items replace or extend the list depends only on the fixed viewType, not on the
     * items passed.
     */
    fun updateItems(newItems: ArrayList<*>) {
        when (viewType) {
            // Lists 1 to 3 take newItems as the whole list, so a second call shows only the second
            // batch. Example: 10 rows, then updateItems with 5, gives 5 rows.
            1, 2, 3 -> {
                data = newItems
                notifyDataSetChanged()
            }

            else -> {
                (data as ArrayList<Any?>).addAll(newItems)
                // Every other list appends in place: 10 rows plus 5 new gives 15, with the new
                // rows after the old ones. The addAll above needs data to be an ArrayList at that
                // moment.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the rows for any list with the given list object and rebinds everything.
     * AdapterStateObserver feeds loaded rows through here, so this is the path that a load result
     * takes to the screen.
     */
    fun setItems(newItems: List<*>) {
        data = newItems
        notifyDataSetChanged()
    }

    /**
     * The viewType parameter is whatever getItemViewType returned: the position for lists 0 and 4
     * and RecyclerView's default 0 for the rest. The layout is picked from the field this.viewType
     * instead, so every row of one adapter gets the same kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (this.viewType) {
            0 -> return ContractorViewHolder(
                inflater.inflate(R.layout.item_company, parent, false)
            )

            // Lists 1 and 3 share item_adaptive_bill and AdaptiveBillViewHolder; they differ only
            // in which bind method fills them.
            1 -> return AdaptiveBillViewHolder(
                inflater.inflate(R.layout.item_adaptive_bill, parent, false)
            )

            3 -> return AdaptiveBillViewHolder(
                inflater.inflate(R.layout.item_adaptive_bill, parent, false)
            )

            2 -> return FinishedBillViewHolder(
                inflater.inflate(R.layout.item_finished_in_cargo, parent, false)
            )

            // List 4 builds its binding by hand. Each required child is looked up in turn with
            // ViewBindings.findChildViewById, and missingId is moved to an ID just before that ID
            // is looked up. When a lookup returns null, the nested checks stop and the exception
            // below names that ID. Example: if button_menu and media exist but text_content does
            // not, the code stops with missingId at R.id.text_content.
            4 -> {
                val view = inflater.inflate(R.layout.item_message, parent, false)
                // missingId starts at the first ID checked, so a missing button_menu is reported
                // without any later assignment.
                var missingId = R.id.button_menu
                val menuButton = ViewBindings.findChildViewById(view, R.id.button_menu) as ImageButton?
                if (menuButton != null) {
                    missingId = R.id.media
                    val mediaView = ViewBindings.findChildViewById(view, R.id.media) as ImageView?
                    if (mediaView != null) {
                        missingId = R.id.text_content
                        val contentText = ViewBindings.findChildViewById(view, R.id.text_content) as ExpandableTextView?
                        if (contentText != null) {
                            missingId = R.id.text_subtitle
                            val subtitleText = ViewBindings.findChildViewById(view, R.id.text_subtitle) as TextView?
                            if (subtitleText != null) {
                                missingId = R.id.text_title
                                val titleText = ViewBindings.findChildViewById(view, R.id.text_title) as TextView?
                                if (titleText != null) {
                                    missingId = R.id.thumbnail
                                    val thumbnailView = ViewBindings.findChildViewById(view, R.id.thumbnail) as ImageView?
                                    if (thumbnailView != null) {
                                        // The inflated root must be a MaterialCardView; another
                                        // root type throws ClassCastException here even with every
                                        // child present.
                                        val cardView = view as MaterialCardView
                                        // The binding is filled field by field. The subtitle view
                                        // becomes dateText, which the list-4 bind step writes the
                                        // formatted creation date into, and the menu button is
                                        // kept only so that step can hide it.
                                        val messageBinding = NotificationBinding()
                                        messageBinding.root = cardView
                                        messageBinding.menuButton = menuButton
                                        messageBinding.mediaView = mediaView
                                        messageBinding.contentText = contentText
                                        messageBinding.dateText = subtitleText
                                        messageBinding.titleText = titleText
                                        messageBinding.thumbnailView = thumbnailView
                                        // The row's holder keeps its own binding, which binding
                                        // list 4 writes through.
                                        binding = messageBinding
                                        // The field is overwritten on every creation, so after
                                        // several rows have been created it refers to the last
                                        // holder built.
                                        return MessageViewHolder(binding.root as MaterialCardView, binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups returned null; getResourceName turns
                // the numeric ID into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            5 -> return RedressViewHolder(
                inflater.inflate(R.layout.item_redress, parent, false)
            )

            6 -> return SpinnerViewHolder(
                inflater.inflate(R.layout.item_spinner, parent, false)
            )

            // List 7 uses the checkbox layout and ItemViewHolder, whose checkBox and iconView the
            // bind step drives.
            7 -> return ItemViewHolder(
                inflater.inflate(R.layout.item_spinner_checkbox, parent, false)
            )

            else -> return VehicleViewHolder(
                inflater.inflate(R.layout.item_spinner_icon_vehicle, parent, false)
            )
        }
    }

    /**
     * The count is the size of whatever list object data holds now, so a list stored by setItems
     * that the caller grows or shrinks changes this count even before any notify.
     */
    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * Lists 0 and 4 use the position as the item ID; the others fall back to RecyclerView's
     * default, which is NO_ID.
     */
    override fun getItemId(position: Int): Long {
        when (this.viewType) {
            0, 4 -> return position.toLong()
            else -> return super.getItemId(position)
        }
    }

    /**
     * For lists 0 and 4, every position is its own view type. The recycled-view pool is keyed by
     * type, so it never hands a holder made for one position to another. The other lists report
     * type 0 and share holders between rows, which is why their bind steps write every view they
     * use.
     */
    override fun getItemViewType(position: Int): Int {
        when (this.viewType) {
            0, 4 -> return position
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on this.viewType: lists 0, 1 and 3 go to their helper methods, and the others are
     * bound inline. Each branch casts holder and data[position] to that list's types, so a holder
     * from a different list throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> bindCompanyItem(holder, position)

            1 -> bindAdaptiveBillItem(holder, position)

            3 -> bindOfferItem(holder, position)

            2 -> {
                val finishedBillViewHolder = holder as FinishedBillViewHolder
                // Separator and details start hidden; the details view is made visible again
                // further down, right after its listener is set.
                finishedBillViewHolder.separatorView.visibility = View.GONE
                val showSingleBillDetails = finishedBillViewHolder.detailsView
                showSingleBillDetails.visibility = View.GONE
                val item = data[position] as GetFinishedInCargoForContractor
                finishedBillViewHolder.cityText.text = item.cityName
                // The state names are wrapped with NameJoiner.join and bare parentheses, whereas
                // list 5 passes parentheses with inner spaces.
                val loadingState = NameJoiner.join("(", item.stateName, ")")
                finishedBillViewHolder.stateText.text = loadingState
                finishedBillViewHolder.targetCityText.text = item.targetCityName
                val unLoadingState = NameJoiner.join("(", item.targetStateName, ")")
                finishedBillViewHolder.targetStateText.text = unLoadingState
                finishedBillViewHolder.loaderTypeText.text = item.loaderType
                finishedBillViewHolder.goodTypeText.text = item.goodType
                var formattedPrice: Long
                var currency: String
                // The maximum price is shown when there is one; a row without one shows none.
                if (item.maximumShippingPrice != null) {
                    // The price is turned into a Long before formatting with
                    // PriceFormat.formatter; the empty-text branch below clears any price a reused
                    // holder still shows.
                    formattedPrice = item.maximumShippingPrice!!.toLong()
                    currency = PriceFormat.formatter.format(formattedPrice)
                    finishedBillViewHolder.maxPriceText.text = currency
                } else {
                    finishedBillViewHolder.maxPriceText.text = ""
                }
                finishedBillViewHolder.telText.text = item.tel
                finishedBillViewHolder.cargoCodeText.text = item.cargoCode
                // The code label and both button captions are fixed texts, written again on every
                // bind.
                finishedBillViewHolder.cargoCodeLabel.text = "کد بار"
                val scoreButton = finishedBillViewHolder.scoreButton
                scoreButton.setText("ثبت امتیاز")
                val damageButton = finishedBillViewHolder.damageButton
                damageButton.setText("جبران خسارت")
                finishedBillViewHolder.bottomView1.visibility = View.GONE
                finishedBillViewHolder.bottomView2.visibility = View.GONE
                // Each control gets a FinishedItemClickListener made from this adapter, the row
                // position and a code: 0 for the score button, 1 for the damage button and 2 for
                // the details view.
                scoreButton.setOnClickListener(FinishedItemClickListener(this, position, 0))
                damageButton.setOnClickListener(FinishedItemClickListener(this, position, 1))
                showSingleBillDetails.visibility = View.VISIBLE
                showSingleBillDetails.setOnClickListener(
                    FinishedItemClickListener(
                        this, position, 2
                    )
                )
                // Both buttons are made visible on every bind, after bottomView1 and bottomView2
                // were hidden above.
                finishedBillViewHolder.scoreButton.visibility = View.VISIBLE
                finishedBillViewHolder.damageButton.visibility = View.VISIBLE
                // equals on a nullable String returns false for null, so a missing flag counts as
                // unset, and only the exact text "1" counts as set; " 1" or "true" do not.
                val vanet = item.vanet.equals("1")
                val truckType = finishedBillViewHolder.truckTypeText
                // The first size flag that is set picks the label and image family, in the order
                // vanet, kamyoonet, khavar or nohsadoYazdah, tak, joft, tereily. Inside that
                // family, the first body flag that is set picks the drawable. Example: kamyoonet
                // "1" with both otaghDar and compressi "1" gives trucker3ton_2_2, since otaghDar
                // is tested first. If no size flag matches, or no body flag within the family, the
                // result is 0.
                val resId = when {
                    vanet -> {
                        truckType.text = "وانت"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker1ton_1_1
                            item.otaghDar.equals("1") -> R.drawable.trucker1ton_1_2
                            // otaghDar and baghalDar map to the same drawable in every family, so
                            // either flag gives the same image.
                            item.baghalDar.equals("1") -> R.drawable.trucker1ton_1_2
                            item.compressi.equals("1") -> R.drawable.trucker1ton_1_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker1ton_1_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker1ton_1_5
                            item.yakhchalDar.equals("1") -> R.drawable.trucker1ton_1_9
                            else -> 0
                        }
                    }
                    item.kamyoonet.equals("1") -> {
                        truckType.text = "کامیونت 2 تا 3 تن"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker3ton_2_1
                            item.otaghDar.equals("1") -> R.drawable.trucker3ton_2_2
                            item.baghalDar.equals("1") -> R.drawable.trucker3ton_2_2
                            item.compressi.equals("1") -> R.drawable.trucker3ton_2_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker3ton_2_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker3ton_2_5
                            item.yakhchalDar.equals("1") -> R.drawable.trucker3ton_2_9
                            else -> 0
                        }
                    }
                    item.khavar.equals("1") || item.nohsadoYazdah.equals("1") -> {
                        truckType.text = "کامیون 4 تا 5 تن"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker5ton_3_1
                            item.otaghDar.equals("1") -> R.drawable.trucker5ton_3_2
                            item.baghalDar.equals("1") -> R.drawable.trucker5ton_3_2
                            item.compressi.equals("1") -> R.drawable.trucker5ton_3_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker5ton_3_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker5ton_3_5
                            item.yakhchalDar.equals("1") -> R.drawable.trucker5ton_3_9
                            else -> 0
                        }
                    }
                    item.tak.equals("1") -> {
                        truckType.text = "کامیون تا 10 تن"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker10ton_4_1
                            item.otaghDar.equals("1") -> R.drawable.trucker10ton_4_2
                            item.baghalDar.equals("1") -> R.drawable.trucker10ton_4_2
                            item.compressi.equals("1") -> R.drawable.trucker10ton_4_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker10ton_4_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker10ton_4_5
                            item.bonker.equals("1") -> R.drawable.trucker10ton_4_7
                            item.tunker.equals("1") -> R.drawable.trucker10ton_4_8
                            item.yakhchalDar.equals("1") -> R.drawable.trucker10ton_4_9
                            else -> 0
                        }
                    }
                    item.joft.equals("1") -> {
                        truckType.text = "کامیون تا 15 تن"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker15ton_5_1
                            item.otaghDar.equals("1") -> R.drawable.trucker15ton_5_2
                            item.baghalDar.equals("1") -> R.drawable.trucker15ton_5_2
                            item.compressi.equals("1") -> R.drawable.trucker15ton_5_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker15ton_5_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker15ton_5_5
                            item.bonker.equals("1") -> R.drawable.trucker15ton_5_7
                            item.tunker.equals("1") -> R.drawable.trucker15ton_5_8
                            item.yakhchalDar.equals("1") -> R.drawable.trucker15ton_5_9
                            else -> 0
                        }
                    }
                    item.tereily.equals("1") -> {
                        truckType.text = "کامیون تا 28 تن"
                        when {
                            item.kafi.equals("1") -> R.drawable.trucker28ton_6_1
                            item.otaghDar.equals("1") -> R.drawable.trucker28ton_6_2
                            item.baghalDar.equals("1") -> R.drawable.trucker28ton_6_2
                            item.compressi.equals("1") -> R.drawable.trucker28ton_6_3
                            item.mosaghafChadori.equals("1") -> R.drawable.trucker28ton_6_4
                            item.mosaghafFelezi.equals("1") -> R.drawable.trucker28ton_6_5
                            item.kamarShekan.equals("1") -> R.drawable.trucker28ton_6_6
                            // In the tereily family, bonker and tunker share one drawable, and
                            // kamarShekan is tested only in this family.
                            item.bonker.equals("1") || item.tunker.equals("1") -> R.drawable.trucker28ton_6_7
                            item.yakhchalDar.equals("1") -> R.drawable.trucker28ton_6_8
                            else -> 0
                        }
                    }
                    else -> 0
                }

                // A resId of 0 asks for no resource, so the truck image is left empty.
                finishedBillViewHolder.truckImage.setImageResource(resId)

                finishedBillViewHolder.weightText.text = item.weight
                finishedBillViewHolder.carCountText.text = item.carCount
                finishedBillViewHolder.packingText.text = item.packingName

                // With a loadingDate, the string is parsed with DateFormats.isoFormatter, rebuilt
                // as a GregorianCalendar and shown through PersianDate as day / month / year, with
                // a fixed label. Without one, the whole date row is hidden.
                try {
                    val date = item.loadingDate
                    val loadingDateView = finishedBillViewHolder.loadingDateView
                    if (date != null) {
                        loadingDateView.visibility = View.VISIBLE
                        val year = LocalDate.parse(date, DateFormats.isoFormatter()).year
                        val month = LocalDate.parse(date, DateFormats.isoFormatter()).monthValue
                        val day = LocalDate.parse(date, DateFormats.isoFormatter()).dayOfMonth
                        // GregorianCalendar counts months from 0, while LocalDate.monthValue
                        // counts from 1, hence month - 1: monthValue 3 becomes calendar month 2,
                        // the same month.
                        val normalDate = PersianDate(GregorianCalendar(year, month - 1, day))
                        finishedBillViewHolder.loadingDateText.text =
                            normalDate.day.toString() + " / " + normalDate.month + " / " + normalDate.year
                        finishedBillViewHolder.loadingLabelText.text = "زمان بارگیری"
                    } else {
                        loadingDateView.visibility = View.GONE
                    }
                } catch (e: ClassNotFoundException) {
                    System.out.print(e.localizedMessage.toString())
                    Log.i("dateFormatter", e.message.toString())
                }

            }
            // All writes for list 4 go through the binding of the `holder` it is given.
            4 -> {
                // The holder for list 4 is a MessageViewHolder, and its binding fields are cast to
                // their view types on each use. The title is always written, and the menu button
                // is hidden at the end of every bind.
                val binding = (holder as MessageViewHolder).binding
                val channel = data[position] as Notification
                (binding.titleText as TextView).text = channel.title
                // A null or empty message hides the content view. The second check below shows it
                // again and sets the text when there is a message, so the view's visibility
                // follows the current message.
                if (!channel.message.isNullOrEmpty()) {
                    (binding.contentText as ExpandableTextView).text = channel.message
                } else {
                    (binding.contentText as ExpandableTextView).visibility = View.GONE
                }
                if (channel.message.isNullOrEmpty()) {
                    (binding.contentText as ExpandableTextView).visibility = View.GONE
                } else {
                    (binding.contentText as ExpandableTextView).visibility = View.VISIBLE
                    (binding.contentText as ExpandableTextView).text = channel.message
                }

                // The creation date goes through truncate with 10 and then PersianDateFormatter
                // before it is placed in the subtitle view that the binding calls dateText.
                try {
                    val dateText = binding.dateText as TextView
                    val date = channel.createdAt
                    dateText.text = PersianDateFormatter.format(truncate(10, date))

                }catch (e:ClassNotFoundException){
                    System.out.print(e.localizedMessage)
                }

                (binding.contentText as ExpandableTextView).text = channel.message
                (binding.menuButton as ImageButton).visibility = View.GONE
            }
            5 -> {
                val redress = holder as RedressViewHolder
                val item = data[position] as RedressDataResponse
                redress.cityText.text = item.cityName
                // Unlike lists 1 and 2, the parentheses passed to NameJoiner.join here carry inner
                // spaces.
                redress.stateText.text = NameJoiner.join("( ", item.stateName, " )")
                redress.targetCityText.text = item.targetCityName
                redress.targetStateText.text = NameJoiner.join("( ", item.targetStateName, " )")
                redress.descriptionText.text = item.descriptionRedress
                // A null price becomes 0L, and a null redressCode becomes the text "0", so both
                // views are written on every bind.
                val formattedPrice = item.price?.toLong() ?: 0L
                val currency = PriceFormat.formatter.format(formattedPrice)
                redress.priceText.text = currency
                val code = item.redressCode ?: "0"
                redress.redressCodeText.text = code
                redress.codeLabel.text = "کد بار"
                // The whole row uses SpinnerItemClickListener with code 0; lists 6 and 8 use the
                // same class and pass codes 1 and 2.
                val clickListener = SpinnerItemClickListener(this, position, 0)
                redress.clickable.setOnClickListener(clickListener)
            }
            6 -> {
                val searchableSpinnerViewHolder = holder as SpinnerViewHolder
                // Rows of lists 6, 7 and 8 are KeyValuePair items: value is the shown text and
                // drawableId the optional icon; list 7 also reads checked, and list 8 reads desc.
                val item = data[position] as KeyValuePair
                searchableSpinnerViewHolder.valueText.text = item.value
                searchableSpinnerViewHolder.itemView.setOnClickListener(
                    SpinnerItemClickListener(
                        this, position, 1
                    )
                )

                // The icon step sits in a try that prints and swallows any exception, so a failure
                // there leaves the rest of the row bound.
                try {
                    val resId = item.drawableId
                    val iconView = searchableSpinnerViewHolder.iconView
                    // A `drawableId` of 0 means the item has no icon. The view then gets the
                    // `ic_checked` background instead of an image source; each bind clears the
                    // other, so a recycled row shows only its own.
                    if (resId != 0){
                        iconView.setBackgroundResource(0)
                        iconView.setImageResource(item.drawableId)
                    }else{
                        iconView.setImageDrawable(null)
                        iconView.setBackgroundResource(R.drawable.ic_checked)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> {
                val itemViewHolder = holder as ItemViewHolder
                val item = data[position] as KeyValuePair
                itemViewHolder.titleView.text = item.value
                // A tap on the row goes to PositionClickHandler with the holder, while changes of
                // the box go to SpinnerCheckedListener; both carry this adapter and the row
                // position.
                itemViewHolder.itemView.setOnClickListener(
                    PositionClickHandler(
                        this, position, itemViewHolder
                    )
                )
                // The checked state comes from the pair, so the box shows what
                // SpinnerCheckedListener last stored there, even after the row is rebound.
                val checkedListener = SpinnerCheckedListener(this, position, itemViewHolder)
                // A recycled checkbox shows this row's checked state, set before the row's listener
                // is attached so that setting it tells no one.
                itemViewHolder.checkBox.setOnCheckedChangeListener(null)
                itemViewHolder.checkBox.isChecked = item.checked
                itemViewHolder.checkBox.setOnCheckedChangeListener(checkedListener)
                // The same icon rule as list 6, applied to this holder's iconView.
                try {
                    val resId = item.drawableId
                    val iconView = itemViewHolder.iconView
                    if (resId != 0){
                        iconView.setBackgroundResource(0)
                        iconView.setImageResource(item.drawableId)
                    }else{
                        iconView.setImageDrawable(null)
                        iconView.setBackgroundResource(R.drawable.ic_checked)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else ->{
                val vanetHolder = holder as VehicleViewHolder
                val item = data[position] as KeyValuePair
                vanetHolder.title.text = item.value
                // List 8 shows both value and desc; a tap on the row goes to
                // SpinnerItemClickListener with code 2, and the icon follows list 6's rule on
                // mImageView.
                vanetHolder.description.text = item.desc
                vanetHolder.itemView.setOnClickListener(
                    SpinnerItemClickListener(
                        this, position, 2
                    )
                )
                try {
                    val resId = item.drawableId
                    val iconView = vanetHolder.mImageView
                    if (resId != 0){
                        iconView.setBackgroundResource(0)
                        iconView.setImageResource(item.drawableId)
                    }else{
                        iconView.setImageDrawable(null)
                        iconView.setBackgroundResource(R.drawable.ic_checked)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Binds list 3 rows, GetOfferInCargoForContractor, into the shared bill holder. Suggest, share
     * and details each get an OfferItemClickListener with codes 0, 1 and 2, the chat button is
     * hidden, and the truck icon and date follow the same steps as list 2.
     */
    private fun bindOfferItem(holder: RecyclerView.ViewHolder, position: Int) {
        val offerBillViewHolder = holder as AdaptiveBillViewHolder
        val separatorView = offerBillViewHolder.separatorView
        separatorView.visibility = View.GONE
        val detailsView = offerBillViewHolder.detailsView
        detailsView.visibility = View.GONE
        separatorView.visibility = View.GONE

        val item = data[position] as GetOfferInCargoForContractor
        offerBillViewHolder.cityText.text = item.cityName
        // The parentheses are added by string templates here rather than by NameJoiner.join as in
        // lists 1 and 2.
        offerBillViewHolder.stateText.text = "(${item.stateName})"
        offerBillViewHolder.targetCityText.text = item.targetCityName
        offerBillViewHolder.targetStateText.text = "(${item.targetStateName})"
        offerBillViewHolder.loaderTypeText.text = item.loaderType
        offerBillViewHolder.goodTypeText.text = item.goodType

        // Each price is written only when it is present: it is converted with toLong and then
        // formatted by PriceFormat.formatter.
        item.maximumShippingPrice?.let {
            val formattedPrice = it.toLong()
            offerBillViewHolder.maxPriceText.text = PriceFormat.formatter.format(formattedPrice)
        }
        item.minimumShippingPrice?.let {
            val formattedPrice = it.toLong()
            offerBillViewHolder.minPriceText.text = PriceFormat.formatter.format(formattedPrice)
        }

        offerBillViewHolder.telText.text = item.tel
        offerBillViewHolder.cargoCodeText.text = item.cargoCode
        offerBillViewHolder.cargoCodeLabel.text = "کد بار"

        val suggestButton = offerBillViewHolder.suggestButton
        suggestButton.text = "پیشنهاد ها"
        offerBillViewHolder.bottomView1.visibility = View.GONE
        offerBillViewHolder.bottomView2.visibility = View.GONE

        suggestButton.setOnClickListener(OfferItemClickListener(this, position, 0))
        offerBillViewHolder.shareButton.setOnClickListener(OfferItemClickListener(this, position, 1))
        detailsView.visibility = View.VISIBLE
        detailsView.setOnClickListener(OfferItemClickListener(this, position, 2))
        suggestButton.visibility = View.VISIBLE
        offerBillViewHolder.chatButton.visibility = View.GONE
        // Share is shown for offers, while bindAdaptiveBillItem shows chat instead and does not
        // touch share's visibility.
        offerBillViewHolder.shareButton.visibility = View.VISIBLE

        // The flags here are tested through isFlagSet, where list 2 and bindAdaptiveBillItem
        // compare each flag with "1".
        val vanet = isFlagSet(item.vanet)
        val truckType = offerBillViewHolder.truckTypeText
        // Families and body flags are tried in the same order as in list 2. An unmatched case
        // yields null, which setImageResource below receives as 0.
        val resId = when {
            vanet -> {
                truckType.text = "وانت"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker1ton_1_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker1ton_1_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker1ton_1_2
                    isFlagSet(item.compressi) -> R.drawable.trucker1ton_1_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker1ton_1_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker1ton_1_5
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker1ton_1_9
                    else -> null
                }
            }
            isFlagSet(item.kamyoonet) -> {
                truckType.text = "کامیونت 2 تا 3 تن"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker3ton_2_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker3ton_2_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker3ton_2_2
                    isFlagSet(item.compressi) -> R.drawable.trucker3ton_2_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker3ton_2_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker3ton_2_5
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker3ton_2_9
                    else -> null
                }
            }
            isFlagSet(item.khavar) || isFlagSet(item.nohsadoYazdah) -> {
                truckType.text = "کامیون 4 تا 5 تن"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker5ton_3_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker5ton_3_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker5ton_3_2
                    isFlagSet(item.compressi) -> R.drawable.trucker5ton_3_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker5ton_3_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker5ton_3_5
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker5ton_3_9
                    else -> null
                }
            }

            isFlagSet(item.tak) -> {
                truckType.text = "کامیون تا 10 تن"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker10ton_4_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker10ton_4_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker10ton_4_2
                    isFlagSet(item.compressi) -> R.drawable.trucker10ton_4_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker10ton_4_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker10ton_4_5
                    isFlagSet(item.bonker) -> R.drawable.trucker10ton_4_7
                    isFlagSet(item.tunker) -> R.drawable.trucker10ton_4_8
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker10ton_4_9
                    else -> null
                }
            }

            isFlagSet(item.joft) -> {
                truckType.text = "کامیون تا 15 تن"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker15ton_5_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker15ton_5_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker15ton_5_2
                    isFlagSet(item.compressi) -> R.drawable.trucker15ton_5_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker15ton_5_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker15ton_5_5
                    isFlagSet(item.bonker) -> R.drawable.trucker15ton_5_7
                    isFlagSet(item.tunker) -> R.drawable.trucker15ton_5_8
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker15ton_5_9
                    else -> null
                }
            }

            isFlagSet(item.tereily) -> {
                truckType.text = "کامیون تا 28 تن"
                when {
                    isFlagSet(item.kafi) -> R.drawable.trucker28ton_6_1
                    isFlagSet(item.otaghDar) -> R.drawable.trucker28ton_6_2
                    isFlagSet(item.baghalDar) -> R.drawable.trucker28ton_6_2
                    isFlagSet(item.compressi) -> R.drawable.trucker28ton_6_3
                    isFlagSet(item.mosaghafChadori) -> R.drawable.trucker28ton_6_4
                    isFlagSet(item.mosaghafFelezi) -> R.drawable.trucker28ton_6_5
                    isFlagSet(item.kamarShekan) -> R.drawable.trucker28ton_6_6
                    isFlagSet(item.bonker) || isFlagSet(item.tunker) -> R.drawable.trucker28ton_6_7
                    isFlagSet(item.yakhchalDar) -> R.drawable.trucker28ton_6_8
                    else -> null
                }
            }
            else -> null
        }

        // Apply the selected resource ID to the ImageView
        offerBillViewHolder.iconView.setImageResource(resId ?: 0)

        // display cargo data
        offerBillViewHolder.ribbonView.visibility = View.GONE
        offerBillViewHolder.weightText.text = item.weight
        offerBillViewHolder.carCountText.text = item.carCount
        offerBillViewHolder.packingText.text = item.packingName

        try {
            val date = item.loadingDate
            val loadingDateView = offerBillViewHolder.loadingDateView

            if (date != null) {
                loadingDateView.visibility = View.VISIBLE

                // The string is parsed once and split into its fields; the month is shifted down
                // by one for GregorianCalendar, as in list 2.
                val parsedDate = LocalDate.parse(date, DateFormats.isoFormatter())
                val normalDate = PersianDate(
                    GregorianCalendar(
                        parsedDate.year,
                        parsedDate.monthValue - 1,
                        parsedDate.dayOfMonth
                    )
                )

                offerBillViewHolder.loadingDateText.text =
                    "${normalDate.day} / ${normalDate.month} / ${normalDate.year}"
                offerBillViewHolder.loadingLabelText.text = "زمان بارگیری"

            } else {
                loadingDateView.visibility = View.GONE
            }
        } catch (e: ClassNotFoundException) {
            Log.i("dateFormatter", e.message.toString())
            System.out.print(e.localizedMessage.toString())
        }

    }
    /**
     * Binds list 1 rows, GetAgreementInCargoForContractor. Suggest, chat, share and details get
     * ItemClickListener codes 0 to 3 in that order, and chat is made visible, unlike in list 3.
     */
    private fun bindAdaptiveBillItem(holder: RecyclerView.ViewHolder, position: Int) {
        val adaptiveBillViewHolder = holder as AdaptiveBillViewHolder

        adaptiveBillViewHolder.separatorView.visibility = View.GONE
        val detailsView = adaptiveBillViewHolder.detailsView
        detailsView.visibility = View.GONE
        val item = data[position] as GetAgreementInCargoForContractor

        // Bind basic information
        adaptiveBillViewHolder.cityText.text = item.cityName
        adaptiveBillViewHolder.stateText.text = NameJoiner.join("(", item.stateName, ")")
        adaptiveBillViewHolder.targetCityText.text = item.targetCityName
        adaptiveBillViewHolder.targetStateText.text = NameJoiner.join("(", item.targetStateName, ")")
        adaptiveBillViewHolder.loaderTypeText.text = item.loaderType
        adaptiveBillViewHolder.goodTypeText.text = item.goodType
        item.maximumShippingPrice?.let {
            adaptiveBillViewHolder.maxPriceText.text = PriceFormat.formatter.format(it.toLong())
        }
        item.minimumShippingPrice?.let {
            adaptiveBillViewHolder.minPriceText.text = PriceFormat.formatter.format(it.toLong())
        }
        adaptiveBillViewHolder.telText.text = item.tel
        adaptiveBillViewHolder.cargoCodeText.text = item.cargoCode
        adaptiveBillViewHolder.cargoCodeLabel.text = "کد بار"
        val suggestButton = adaptiveBillViewHolder.suggestButton
        suggestButton.text = "پیشنهاد ها"

        adaptiveBillViewHolder.bottomView1.visibility = View.GONE
        adaptiveBillViewHolder.bottomView2.visibility = View.GONE
        suggestButton.setOnClickListener(ItemClickListener(this, position, 0))
        adaptiveBillViewHolder.chatButton.setOnClickListener(ItemClickListener(this, position, 1))
        adaptiveBillViewHolder.shareButton.setOnClickListener(ItemClickListener(this, position, 2))
        detailsView.visibility = View.VISIBLE
        detailsView.setOnClickListener(ItemClickListener(this, position, 3))
        suggestButton.visibility = View.VISIBLE
        adaptiveBillViewHolder.chatButton.visibility = View.VISIBLE

        // Bind truck type information
        val vanet = item.vanet.equals("1")
        val truckType = adaptiveBillViewHolder.truckTypeText
        // The same selection as in list 2. The vanet family falls back to 0 and the others to
        // null, and both end as 0 at setImageResource below.
        val resId = when {
            vanet -> {
                truckType.text = "وانت"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker1ton_1_1
                    item.otaghDar.equals("1") -> R.drawable.trucker1ton_1_2
                    item.baghalDar.equals("1") -> R.drawable.trucker1ton_1_2
                    item.compressi.equals("1") -> R.drawable.trucker1ton_1_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker1ton_1_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker1ton_1_5
                    item.yakhchalDar.equals("1") -> R.drawable.trucker1ton_1_9
                    else -> 0
                }
            }
            item.kamyoonet.equals("1") -> {
                truckType.text = "کامیونت 2 تا 3 تن"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker3ton_2_1
                    item.otaghDar.equals("1") -> R.drawable.trucker3ton_2_2
                    item.baghalDar.equals("1") -> R.drawable.trucker3ton_2_2
                    item.compressi.equals("1") -> R.drawable.trucker3ton_2_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker3ton_2_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker3ton_2_5
                    item.yakhchalDar.equals("1") -> R.drawable.trucker3ton_2_9
                    else -> null
                }
            }

            item.khavar.equals("1") || item.nohsadoYazdah.equals("1") -> {
                truckType.text = "کامیون 4 تا 5 تن"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker5ton_3_1
                    item.otaghDar.equals("1") -> R.drawable.trucker5ton_3_2
                    item.baghalDar.equals("1") -> R.drawable.trucker5ton_3_2
                    item.compressi.equals("1") -> R.drawable.trucker5ton_3_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker5ton_3_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker5ton_3_5
                    item.yakhchalDar.equals("1") -> R.drawable.trucker5ton_3_9
                    else -> null
                }
            }

            item.tak.equals("1") -> {
                truckType.text = "کامیون تا 10 تن"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker10ton_4_1
                    item.otaghDar.equals("1") -> R.drawable.trucker10ton_4_2
                    item.baghalDar.equals("1") -> R.drawable.trucker10ton_4_2
                    item.compressi.equals("1") -> R.drawable.trucker10ton_4_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker10ton_4_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker10ton_4_5
                    item.bonker.equals("1") -> R.drawable.trucker10ton_4_7
                    item.tunker.equals("1") -> R.drawable.trucker10ton_4_8
                    item.yakhchalDar.equals("1") -> R.drawable.trucker10ton_4_9
                    else -> null
                }
            }

            item.joft.equals("1") -> {
                truckType.text = "کامیون تا 15 تن"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker15ton_5_1
                    item.otaghDar.equals("1") -> R.drawable.trucker15ton_5_2
                    item.baghalDar.equals("1") -> R.drawable.trucker15ton_5_2
                    item.compressi.equals("1") -> R.drawable.trucker15ton_5_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker15ton_5_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker15ton_5_5
                    item.bonker.equals("1") -> R.drawable.trucker15ton_5_7
                    item.tunker.equals("1") -> R.drawable.trucker15ton_5_8
                    item.yakhchalDar.equals("1") -> R.drawable.trucker15ton_5_9
                    else -> null
                }
            }

            item.tereily.equals("1") -> {
                truckType.text = "کامیون تا 28 تن"
                when {
                    item.kafi.equals("1") -> R.drawable.trucker28ton_6_1
                    item.otaghDar.equals("1") -> R.drawable.trucker28ton_6_2
                    item.baghalDar.equals("1") -> R.drawable.trucker28ton_6_2
                    item.compressi.equals("1") -> R.drawable.trucker28ton_6_3
                    item.mosaghafChadori.equals("1") -> R.drawable.trucker28ton_6_4
                    item.mosaghafFelezi.equals("1") -> R.drawable.trucker28ton_6_5
                    item.kamarShekan.equals("1") -> R.drawable.trucker28ton_6_6
                    item.bonker.equals("1") || item.tunker.equals("1") -> R.drawable.trucker28ton_6_7
                    item.yakhchalDar.equals("1") -> R.drawable.trucker28ton_6_8
                    else -> null
                }
            }
            else -> null
        }

        // resId ?: 0 makes a null from an unmatched family clear the icon the same way 0 does.
        adaptiveBillViewHolder.iconView.setImageResource(resId?:0)
        adaptiveBillViewHolder.ribbonView.visibility = View.GONE
        adaptiveBillViewHolder.weightText.text = item.weight
        adaptiveBillViewHolder.carCountText.text = item.carCount
        adaptiveBillViewHolder.packingText.text = item.packingName

        // Same date handling as list 2: the date row shows when loadingDate is present and is
        // hidden otherwise.
        try {
            val date = item.loadingDate
            val loadingDateView = adaptiveBillViewHolder.loadingDateView
            if (date != null) {
                loadingDateView.visibility = View.VISIBLE
                val year = LocalDate.parse(date, DateFormats.isoFormatter()).year
                val month = LocalDate.parse(date, DateFormats.isoFormatter()).monthValue
                val day = LocalDate.parse(date, DateFormats.isoFormatter()).dayOfMonth
                val normalDate = PersianDate(GregorianCalendar(year, month - 1, day))
                adaptiveBillViewHolder.loadingDateText.text =
                    normalDate.day.toString() + " / " + normalDate.month + " / " + normalDate.year
                adaptiveBillViewHolder.loadingLabelText.text = "زمان بارگیری"
            } else {
                loadingDateView.visibility = View.GONE
            }
        } catch (e: ClassNotFoundException) {
            System.out.print(e.localizedMessage.toString())
            Log.i("dateFormatter", e.message.toString())
        }
    }

    /**
     * Binds list 0 rows from CompanyList. It fills city, address, the price when freight is
     * present and the company name, then attaches accept and reject listeners with codes 0 and 1
     * and a call listener. Last it sets the status text, button visibility and rating from isUse,
     * isReject and score.
     */
    private fun bindCompanyItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The local holder shadows the parameter, so from here on holder means the
        // ContractorViewHolder.
        val holder = holder as ContractorViewHolder
        val context = holder.itemView.context
        val item = data[position] as CompanyList

        holder.cityText.text = item.cityName
        // The star text gets a PositionClickHandler built with the row's Context, while list 7
        // builds one with the holder instead.
        holder.starText.setOnClickListener(PositionClickHandler(context, this, position))
        holder.addressText.text = item.address
        item.freight?.let { holder.priceText.text = PriceFormat.formatter.format(it.toLong()) }
        holder.contractorNameText.text = item.companyName

        holder.acceptButton.setOnClickListener(
            BillClickListener(
                this, position, 0
            )
        )
        holder.rejectButton.setOnClickListener(
            BillClickListener(
                this, position, 1
            )
        )
        // The call button's listener carries no position. Its text is set to companyMobile below
        // only for isUse 0 and 1.
        holder.callButton.setOnClickListener(ViewClickListener(0))

        // isUse 0 splits on isReject: 1 hides accept and reject, and anything else shows both.
        // isUse 1 and 2 both hide the two buttons, and 2 also leaves the call text as it was. Any
        // other value changes none of these views. Each case writes its own fixed status text.
        when (item.isUse) {
            0 -> if (item.isReject == 1) {
                holder.statusText.text = "استعلام رد شده توسط کاربر"
                holder.rejectButton.visibility = View.GONE
                holder.acceptButton.visibility = View.GONE
                holder.callButton.text = item.companyMobile

            } else {
                holder.statusText.text = "در انتظار تایید استعلام"
                holder.rejectButton.visibility = View.VISIBLE
                holder.acceptButton.visibility = View.VISIBLE
                holder.callButton.text = item.companyMobile

            }

            1 -> {
                holder.statusText.text = "تایید استعلام شده"
                holder.rejectButton.visibility = View.GONE
                holder.acceptButton.visibility = View.GONE
                holder.callButton.text = item.companyMobile

            }

            2 -> {
                holder.statusText.text = "استعلام رد شده"
                holder.rejectButton.visibility = View.GONE
                holder.acceptButton.visibility = View.GONE

            }

            else -> {}
        }
        try {
            // A company with no score shows no stars.
            holder.ratingBar.rating = item.score?.toFloat() ?: 0f
            // numberScores is turned into text with toString and followed by a fixed suffix; an
            // exception in the rating or count step only prints its stack trace.
            holder.totalCommentText.text = item.numberScores.toString() + " " + "نظر "
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


/** A box of the multiple-choice picker: the row's pair follows it, and the picker's choice with it. */
class SpinnerCheckedListener(private val adapter: RecyclerItemAdapter, private val position: Int, private val holder: ItemViewHolder) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Writes the new state into the pair at the bound position of adapter.data as it is when the
     * box changes, then asks the binder to recompute the selection. The cast needs the adapter to
     * have been built with the SearchableSpinnerBinder constructor; with any other callback it
     * throws ClassCastException.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        (adapter.data[position] as KeyValuePair).checked = checked
        // The selection is of every item, the ones a search hides included.
        val binder = adapter.callback as SearchableSpinnerBinder
        binder.updateSelection(binder.searchableSpinner.items)
    }
}

/** The vehicle picker's list. */
class VehicleSpinnerPresenter(val spinner: SearchableSpinnerIconsVehicle)

/**
 * Puts a list screen's loaded rows into its adapter, by [kind]: 8 the offers, 9 the agreed bills,
 * 11 the messages, 12 the complaints; a load's other results leave the list as it is.
 */
class AdapterStateObserver(val kind: Int, val owner: Any, val adapter: RecyclerItemAdapter) : (Any?) -> Unit {
    /**
     * Unwraps a SuccessResult to its data, then takes notifications from a MessageResponse or a
     * List as it is. Null or any other value returns before the adapter is touched. Example: a
     * SuccessResult holding a MessageResponse with null notifications leads to an empty list being
     * set.
     */
    override fun invoke(value: Any?) {
        val rows = when (val data = if (value is SuccessResult) value.data else value) {
            is MessageResponse -> data.notifications
            is List<*> -> data
            else -> return
        }
        // setItems stores the list and notifies; orEmpty turns a null notifications list into an
        // empty one, so the screen then shows no rows.
        adapter.setItems(rows.orEmpty())
        // After the rows are set, the owning fragment's flag is set to true, named loading for the
        // two bill fragments and isLoading for RedressFragment; other owners are left alone.
        when (owner) {
            is AdaptiveBillsFragment -> owner.loading = true
            is BillsFragment -> owner.loading = true
            is RedressFragment -> owner.isLoading = true
        }
    }
}

