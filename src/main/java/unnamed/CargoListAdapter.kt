/*
 * Shows the user's paged cargo list, one item_adaptive_bill row per Cargo. onCreateViewHolder
 * inflates a row and wraps it in a CargoRowViewHolder that carries the shared ClickListener.
 * onBindViewHolder fills that holder's texts, wires its click handlers and sets which parts show.
 * PagingDataAdapter reuses holders, so each bind resets visibility and the price texts instead of
 * relying on earlier state. CargoAdapterHolder passes the companion's DIFF_CALLBACK up to
 * PagingDataAdapter, which uses it to compare items when the paged data changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import contractor.data.model.Cargo
import contractor.sabahbar.R
import java.time.LocalDate
import java.util.GregorianCalendar

class CargoListAdapter(@JvmField val clickListener: ClickListener) : CargoAdapterHolder() {
    companion object {
        /**
         * One instance, built when the companion loads, which CargoAdapterHolder's constructor
         * hands to PagingDataAdapter.
         */
        @JvmField
        val DIFF_CALLBACK = CargoDiffCallback()
    }

    /** Tells [dispatcher] of each change of the list's load states. */
    fun addDispatcher(dispatcher: (Any?) -> Unit) = addLoadStateListener(dispatcher)

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the row's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_adaptive_bill, parent, false)

        return CargoRowViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded; such a row is left unbound and
        // keeps whatever the recycled holder last showed.
        val item = getItem(position)

        if (item != null) {
            val itemHolder = holder as CargoRowViewHolder

            val card: View = itemHolder.card
            // The card stays hidden while its contents are rewritten and is made visible again
            // below.
            card.visibility = View.GONE

            val statusText: TextView = itemHolder.statusText
            statusText.visibility = View.GONE

            itemHolder.originCityText.text = item.cityName
            // The state is wrapped in parentheses, so stateName "X" shows "(X)"; a null name
            // concatenates as "(null)".
            itemHolder.originStateText.text = "(" + item.stateName + ")"
            itemHolder.destinationCityText.text = item.targetCityName
            itemHolder.destinationStateText.text = "(" + item.targetStateName + ")"
            itemHolder.loaderTypeText.text = item.loaderType
            itemHolder.goodTypeText.text = item.goodType

            // A null price shows no price, not the previous bind's.
            if (item.maximumShippingPrice != null) {
                itemHolder.maxPriceText.text = PriceFormat.formatter.format(item.maximumShippingPrice!!.toLong())
            } else {
                itemHolder.maxPriceText.text = ""
            }

            if (item.minimumShippingPrice != null) {
                itemHolder.minPriceText.text = PriceFormat.formatter.format(item.minimumShippingPrice!!.toLong())
            } else {
                itemHolder.minPriceText.text = ""
            }

            itemHolder.telText.text = item.tel
            itemHolder.cargoCodeText.text = item.cargoCode
            itemHolder.cargoCodeLabel.text = "کد بار"

            val suggestButton = itemHolder.suggestButton
            suggestButton.text = "پیشنهاد ها"
            itemHolder.offersLabel.visibility = View.GONE
            itemHolder.offersCount.visibility = View.GONE

            // BillClickListener is given 0 for the suggest button and 1 for the view button, and
            // the card gets a ClickHandler with 4, so one listener class can tell the targets
            // apart.
            val suggestOnClickListener = BillClickListener(0, itemHolder, item)
            suggestButton.setOnClickListener(suggestOnClickListener)

            val viewClick = BillClickListener(1, itemHolder, item)
            val viewButton = itemHolder.viewButton
            viewButton.setOnClickListener(viewClick)

            card.visibility = View.VISIBLE
            card.setOnClickListener(ClickHandler(itemHolder, 4))

            // Defaults for an active cargo; the goodStatus check below overrides them, so it must
            // come after.
            suggestButton.visibility = View.VISIBLE
            itemHolder.contactView.visibility = View.GONE
            viewButton.visibility = View.VISIBLE

            val goodStatus = item.goodStatus
            // Only goodStatus 1 shows the status text and hides the view and suggest buttons; null
            // or any other value leaves both buttons visible.
            if (goodStatus != null && goodStatus == 1) {
                statusText.visibility = View.VISIBLE
                statusText.text = "لغو شده"
                viewButton.visibility = View.GONE
                suggestButton.visibility = View.GONE
            }

            itemHolder.extraView.visibility = View.GONE
            itemHolder.weightText.text = item.weight
            itemHolder.carCountText.text = item.carCount
            itemHolder.packingText.text = item.packingName

            try {
                val loadingDateContainer = itemHolder.loadingDateContainer
                if (item.loadingDate != null) {
                    loadingDateContainer.visibility = View.VISIBLE
                    // loadingDate is read as an ISO date; the result then fills a
                    // GregorianCalendar, whose months count from zero, so monthValue 3 becomes
                    // month 2.
                    val date = LocalDate.parse(
                        item.loadingDate,
                        DateFormats.isoFormatter()
                    )
                    val persianDate = PersianDate(
                        GregorianCalendar(date.year, date.monthValue - 1, date.dayOfMonth)
                    )
                    // Shown day first, as "day / month / year" in the Persian calendar.
                    itemHolder.loadingDateText.text =
                        persianDate.day.toString() + " / " + persianDate.month + " / " + persianDate.year
                    itemHolder.loadingDateLabel.text = "زمان بارگیری"
                } else {
                    // Hiding the container keeps a recycled row from showing the previous item's
                    // date.
                    loadingDateContainer.visibility = View.GONE
                }
            } catch (e: ClassNotFoundException) {
                print(e.localizedMessage.toString())
            }
        }
    }
}

/** My cargo list's paged adapter, its rows told apart by the cargo's id. */
abstract class CargoAdapterHolder : PagingDataAdapter<Cargo, RecyclerView.ViewHolder>(CargoListAdapter.DIFF_CALLBACK)


/** Where my cargo list's rows send their clicks: the list screen. */
class ClickListener(val fragment: CargoListFragment)

/** A row of my cargo list (layout item_adaptive_bill). */
class CargoRowViewHolder(view: View, val clickListener: ClickListener) : BillRowViewHolder(view) {
    /**
     * The card is the row's root view.
     */
    val card: View = view
    val statusText: TextView = view.findViewById(R.id.text_status)
    val minPriceText: TextView = view.findViewById(R.id.text_min_price)
    val suggestButton: TextView = view.findViewById(R.id.button_suggest)
    val viewButton: View = view.findViewById(R.id.details)
    val contactView: View = view.findViewById(R.id.button_chat)
    val extraView: View = view.findViewById(R.id.button_share)
    val offersLabel: View = view.findViewById(R.id.label_offers)
    val offersCount: View = view.findViewById(R.id.text_offers)
    /**
     * These names alias fields declared in BillRowViewHolder, so both names reach the same view.
     */
    val originCityText get() = cityText
    val originStateText get() = stateText
    val destinationCityText get() = targetCityText
    val destinationStateText get() = targetStateText
    val loadingDateContainer get() = loadingDateView
    val loadingDateLabel get() = loadingLabelText
}
