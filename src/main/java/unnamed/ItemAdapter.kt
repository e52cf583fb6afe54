/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 shows user score comments
 * with a title, a text and a rating bar. Any other mode shows payment transactions with status,
 * date, description and amount. Every override branches on that mode, and setItems replaces the
 * whole list and redraws all rows. Mode 0 starts with no list and counts it as empty, while the
 * other mode starts with an empty list.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import contractor.data.model.Datum
import contractor.data.model.GetScoresByUserIDList
import contractor.sabahbar.R

class ItemAdapter(
    private val context: Context,
    private var itemViewType1: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: List<Any?>? = if (itemViewType1 == 0) null else emptyList()

    fun setItems(data: List<Any?>?) {
        mItems = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Only mode 0 tolerates a null list; in the other mode, setItems(null) makes this throw
        // NullPointerException.
        return if (itemViewType1 == 0) mItems?.size ?: 0 else mItems!!.size
    }

    override fun getItemId(position: Int): Long {
        return if (itemViewType1 == 0) {
            // In mode 0 the id is simply the position.
            position.toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemViewType1 == 0) {
            // In mode 0 each position gets its own view type, so a pooled holder is only reused
            // for the same position; onCreateViewHolder ignores the type either way.
            position
        } else {
            super.getItemViewType(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemViewType1 == 0) {
            val vh = holder as CommentViewHolder
            val item = mItems!![position] as GetScoresByUserIDList
            vh.titleText.text = item.getTitle()
            vh.descText.text = item.getComment()
            // A null score throws NullPointerException here.
            vh.ratingBar.rating = item.getScore()!!.toFloat()
        } else {
            val list =
                (mItems!![position] as Datum)
            val vh: TransactionViewHolder =
                holder as TransactionViewHolder
            // Only a status of exactly "1" counts as success; any other value is shown as failed.
            val isSucceed = list.status.equals("1")
            val ivPaymentStatus = vh.statusIcon
            val llPaymentStatus = vh.statusBackground
            val tvPrice = vh.priceText
            var ivPaymentStatusBg: Int
            var tvPaymentStatusText = ""

            if (isSucceed) {
                ivPaymentStatusBg = R.drawable.bg_round_pay_item_failed
                llPaymentStatus.background =
                    ResourcesCompat.getDrawable(context.getResources(), ivPaymentStatusBg, null)

                tvPrice.setTextColor(Color.GREEN)
                ivPaymentStatusBg = R.drawable.payment_success
                // Resource IDs are resolved through AppCompatResources with the adapter's context.
                ivPaymentStatus.setImageDrawable(AppCompatResources.getDrawable(context, ivPaymentStatusBg))

                // A success shows the amount in green, the payment_success icon and the success
                // label.
                tvPaymentStatusText = "موفق"
            } else {
                ivPaymentStatusBg = R.drawable.bg_round_pay_item_failed
                llPaymentStatus.background =
                    ResourcesCompat.getDrawable(context.getResources(), ivPaymentStatusBg, null)
                ivPaymentStatusBg = R.drawable.ic_warning
                ivPaymentStatus.setImageDrawable(AppCompatResources.getDrawable(context, ivPaymentStatusBg))
                tvPrice.setTextColor(Color.RED)

                tvPaymentStatusText = ("ناموفق")
            }
            vh.descriptionText.text = list.description
            vh.dateText.text = list.getDate()
            vh.statusText.text = tvPaymentStatusText

            // A null creditor shows "- 0 " instead of a formatted amount; otherwise the value is
            // converted to Long before formatting.
            if (list.creditor != null) {
                tvPrice.text = PriceFormat.formatter.format(list.creditor!!.toLong())
            } else {
                tvPrice.text = "- 0 "
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (itemViewType1 == 0) {
            // Mode 0 inflates with the adapter's context and fills the holder's views here, while
            // the other mode inflates with the parent's context and sets no views here.
            val v = LayoutInflater.from(context).inflate(R.layout.rec_comments, parent, false)
            val holder: CommentViewHolder =
                CommentViewHolder(v)
            holder.titleText = v.findViewById(R.id.txv_title)
            holder.descText = v.findViewById(R.id.txv_desc)
            holder.ratingBar = v.findViewById(R.id.ratingBar)
            return holder
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_transaction, parent, false)
            val viewHolder: TransactionViewHolder =
                TransactionViewHolder(v)

            return viewHolder
        }
    }
}
