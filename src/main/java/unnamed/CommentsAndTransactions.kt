package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import contractor.App
import contractor.sabahbar.R
import contractor.ui.view.activity.CommentActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat

/** A comment row of layout rec_comments; ItemAdapter finds its views. */
class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var titleText: TextView
    lateinit var descText: TextView
    lateinit var ratingBar: RatingBar
}

/** A transaction row of layout item_transaction. */
class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val statusIcon: ImageView = view.findViewById(R.id.img_status)
    val statusBackground: View = view.findViewById(R.id.layout_status)
    val priceText: TextView = view.findViewById(R.id.txv_price)
    val descriptionText: TextView = view.findViewById(R.id.txv_description)
    val dateText: TextView = view.findViewById(R.id.txv_date)
    val statusText: TextView = view.findViewById(R.id.txv_status)
}

/** Prices as the app shows them, grouped by thousands ("1,234,567"). */
object PriceFormat {
    @JvmField val formatter: DecimalFormat = App.decimalFormat
    @JvmField val FORMATTER: DecimalFormat = formatter
}

/**
 * The answer of a backend call made with Retrofit's enqueue, for the screen [target] that waits
 * with [progress]: kind 0 fills the comments screen's list.
 */
class ApiCallback<T>(private val target: Activity, private val progress: ProgressDialog, private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        progress.dismiss()
        val body = response.body()
        if (response.isSuccessful && body is List<*>) {
            (target as CommentActivity).adapter.setItems(body)
        } else {
            Toast.makeText(target, "#${response.code()}: ${response.message()}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(target, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
    }
}

/** Closes what it is given, [kind] telling what: 1 a screen, 4 a dialog. */
class DismissListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as Activity).finish()
            else -> (target as Dialog).dismiss()
        }
    }
}
