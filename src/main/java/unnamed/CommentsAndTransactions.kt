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
import contractor.ui.view.activity.ScoreActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat

/** A comment row of layout rec_comments; ItemAdapter finds its views. */
class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Set by ItemAdapter after inflating; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleText: TextView
    lateinit var descText: TextView
    lateinit var ratingBar: RatingBar
}

/** A transaction row of layout item_transaction. */
class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup runs once per holder, not once per bind, so rebinding a recycled row costs no
     * view searches.
     */
    val statusIcon: ImageView = view.findViewById(R.id.img_status)
    val statusBackground: View = view.findViewById(R.id.layout_status)
    val priceText: TextView = view.findViewById(R.id.txv_price)
    val descriptionText: TextView = view.findViewById(R.id.txv_description)
    val dateText: TextView = view.findViewById(R.id.txv_date)
    val statusText: TextView = view.findViewById(R.id.txv_status)
}

/** Prices as the app shows them, grouped by thousands ("1,234,567"). */
object PriceFormat {
    /**
     * One shared DecimalFormat instance. DecimalFormat is not thread-safe, so use it from one
     * thread at a time.
     */
    @JvmField val formatter: DecimalFormat = App.decimalFormat
}

/**
 * The answer of a backend call made with Retrofit's enqueue, for the screen [target] that waits
 * with [progress]: kind 0 fills the comments screen's list, kind 1 closes the score screen once
 * the score is in.
 */
class ApiCallback<T>(private val target: Activity, private val progress: ProgressDialog, private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Dismissed first on every path, so the waiting dialog never outlives the answer.
        progress.dismiss()
        val body = response.body()
        // Anything else shows the status code and message: a failed status, or kind 0 without a
        // list body. For kind 0, target must be a CommentActivity.
        if (response.isSuccessful && kind == 0 && body is List<*>) {
            (target as CommentActivity).adapter.setItems(body)
        } else if (response.isSuccessful && kind == 1) {
            Toast.makeText(target, "امتیاز شما ثبت شد", Toast.LENGTH_LONG).show()
            // Closes the score screen only after a successful status, so a failed send leaves the
            // user's input on screen.
            target.finish()
        } else {
            Toast.makeText(target, "#${response.code()}: ${response.message()}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A network or parsing failure comes here, never to onResponse.
        progress.dismiss()
        Toast.makeText(target, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
    }
}

/** Closes what it is given, [kind] telling what: 1 a screen, 2 the score screen once its score is sent, 4 a dialog. */
class DismissListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // For kind 1, target must be an Activity, or the cast throws.
            1 -> (target as Activity).finish()
            2 -> with(target as ScoreActivity) {
                val progress = ProgressDialog(this, R.style.progressDialog).apply { setMessage(getString(R.string.Waiting)); show() }
                // The screen must be started with extras, or this throws. Missing cargoId or
                // companyUserId keys are sent as empty strings.
                val extras = intent.extras!!
                // The rating is truncated, not rounded: 3.5 stars sends 3. Items and reasons
                // become single strings joined with the shown separator.
                ApiClient.getClient().create(ApiService::class.java).addScore(
                    "YOUR_API_USER", "YOUR_API_KEY",
                    SessionStore.getInstance().getString("phone").orEmpty(), SessionStore.getInstance().getString("token").orEmpty(),
                    extras.getString("cargoId").orEmpty(), extras.getString("companyUserId").orEmpty(),
                    ratingBar.rating.toInt(), items.joinToString("، "), reasons.joinToString("، "), descriptionEdit.text.toString(),
                ).enqueue(ApiCallback(this, progress, 1))
            }
            else -> (target as Dialog).dismiss()
        }
    }
}
