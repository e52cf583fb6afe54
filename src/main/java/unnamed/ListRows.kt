package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import contractor.sabahbar.R
import java.time.format.DateTimeFormatter

/** Whether a flag from the backend is set: it sends "1" for yes. */
fun isFlagSet(flag: String?) = flag == "1"

/** The first [length] characters of [text]. */
fun truncate(length: Int, text: String?) = text?.take(length)

/** Names joined around another, e.g. "(", state, ")". */
object NameJoiner {
    // A null name leaves only the ends: "(", null, ")" gives "()".
    fun join(before: String, name: String?, after: String) = before + name.orEmpty() + after
}

/** The backend's dates, "yyyy-MM-dd". */
object DateFormats {
    /**
     * Parsing is strict, so a value with a time part after the date fails.
     */
    fun isoFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
}

/** The views of a bill row that every bill list shows. */
open class BillRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The lookups run once per holder, so every layout using this holder must have all these ids.
     */
    val separatorView: View = view.findViewById(R.id.separator)
    val detailsView: View = view.findViewById(R.id.details)
    val cityText: TextView = view.findViewById(R.id.text_city)
    val stateText: TextView = view.findViewById(R.id.text_state)
    val targetCityText: TextView = view.findViewById(R.id.text_target_city)
    val targetStateText: TextView = view.findViewById(R.id.text_target_state)
    val loaderTypeText: TextView = view.findViewById(R.id.text_loader_type)
    val goodTypeText: TextView = view.findViewById(R.id.text_good_type)
    val maxPriceText: TextView = view.findViewById(R.id.text_max_price)
    val telText: TextView = view.findViewById(R.id.text_tel)
    val cargoCodeText: TextView = view.findViewById(R.id.text_cargo_code)
    val cargoCodeLabel: TextView = view.findViewById(R.id.label_cargo_code)
    val bottomView1: View = view.findViewById(R.id.bottom_view_1)
    val bottomView2: View = view.findViewById(R.id.bottom_view_2)
    val truckTypeText: TextView = view.findViewById(R.id.text_truck_type)
    val weightText: TextView = view.findViewById(R.id.text_weight)
    val carCountText: TextView = view.findViewById(R.id.text_car_count)
    val packingText: TextView = view.findViewById(R.id.text_packing)
    val loadingDateView: View = view.findViewById(R.id.loading_date)
    val loadingDateText: TextView = view.findViewById(R.id.text_loading_date)
    val loadingLabelText: TextView = view.findViewById(R.id.label_loading_date)
}

/** An agreed or offered bill's row (layout item_adaptive_bill). */
class AdaptiveBillViewHolder(view: View) : BillRowViewHolder(view) {
    /**
     * Adds to the shared bill-row views; the layout must contain those ids too.
     */
    val minPriceText: TextView = view.findViewById(R.id.text_min_price)
    val suggestButton: TextView = view.findViewById(R.id.button_suggest)
    val chatButton: View = view.findViewById(R.id.button_chat)
    val shareButton: View = view.findViewById(R.id.button_share)
    val iconView: ImageView = view.findViewById(R.id.image_truck)
    val ribbonView: View = view.findViewById(R.id.ribbon)
}

/** A finished bill's row (layout item_finished_in_cargo). */
class FinishedBillViewHolder(view: View) : BillRowViewHolder(view) {
    /**
     * Finished rows add score and damage buttons to the shared bill-row views.
     */
    val scoreButton: TextView = view.findViewById(R.id.button_score)
    val damageButton: TextView = view.findViewById(R.id.button_damage)
    val truckImage: ImageView = view.findViewById(R.id.image_truck)
}

/** A complaint's row (layout item_redress). */
class RedressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cityText: TextView = view.findViewById(R.id.text_city)
    val stateText: TextView = view.findViewById(R.id.text_state)
    val targetCityText: TextView = view.findViewById(R.id.text_target_city)
    val targetStateText: TextView = view.findViewById(R.id.text_target_state)
    val descriptionText: TextView = view.findViewById(R.id.text_description)
    val priceText: TextView = view.findViewById(R.id.text_price)
    val redressCodeText: TextView = view.findViewById(R.id.text_code)
    val codeLabel: TextView = view.findViewById(R.id.label_code)
    val clickable: View = view.findViewById(R.id.clickable)
}

/** A picker's row (layout item_spinner). */
class SpinnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val valueText: TextView = view.findViewById(R.id.text_title)
    val iconView: ImageView = view.findViewById(R.id.icon)
}

/** A message's row: the card of layout item_message. */
class MessageViewHolder(view: View, val binding: NotificationBinding) : RecyclerView.ViewHolder(view)

/** The views of layout item_message. */
class NotificationBinding {
    /**
     * Assigned after inflating item_message; reading one before that throws.
     */
    lateinit var root: View
    lateinit var menuButton: View
    lateinit var mediaView: View
    lateinit var contentText: View
    lateinit var dateText: View
    lateinit var titleText: View
    lateinit var thumbnailView: View
}

/** What a list of companies' offers on a good answers to: the screen that shows it. */
class ContractorPresenter(val fragment: Fragment)

/** What the agreed bills' list answers to. */
class BillsAdapterCallback(val fragment: Fragment)

/** What the finished bills' list answers to. */
class FinishedBillCallback(val fragment: Fragment)

/** What the offered bills' list answers to. */
class OfferBillCallback(val fragment: Fragment)

/** What the complaints' list answers to. */
class BillsPresenter(val fragment: Fragment)

/** A picker's list: [mode] 0 for a SearchableSpinner [target], else a SearchableSpinnerCity. */
class SpinnerPresenterHolder(val mode: Int, val target: Any)

/** [kind] 0: a call to the number the view shows. */
class ViewClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view must be a TextView, or this cast throws. Its text is the number
        // dialled.
        val number = (view as TextView).text.toString()
        // ACTION_DIAL only opens the dialer with the number; the user still places the call.
        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
