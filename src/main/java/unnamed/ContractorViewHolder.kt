/*
 * Holds the views of one contractor list row, each looked up once when the holder is created.
 * Binding code can then reuse them for every row it shows without searching the hierarchy again.
 * The holder exposes the text fields for address, city, price, stars, status, name and comment
 * count, plus a rating bar and accept, reject and call buttons.
 */
package unnamed

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import contractor.sabahbar.R

class ContractorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    
    val cityText: TextView
    
    val totalCommentText: TextView
    
    val statusText: TextView
    
    val ratingBar: RatingBar
    
    val acceptButton: AppCompatButton
    
    val starText: TextView
    
    val callButton: AppCompatButton
    
    val priceText: TextView
    
    val addressText: TextView
    
    val rejectButton: AppCompatButton
    
    val contractorNameText: TextView

    /**
     * Every id must exist in the row layout with a matching view type; otherwise the cast fails as
     * soon as the holder is constructed.
     */
    init {
        addressText = view.findViewById(R.id.text_address)
        view.findViewById<TextView>(R.id.text_description)
        cityText = view.findViewById(R.id.text_city)
        priceText = view.findViewById(R.id.text_price)
        starText = view.findViewById(R.id.text_star)
        statusText = view.findViewById(R.id.text_status)
        contractorNameText = view.findViewById(R.id.text_contractor_name)
        view.findViewById<TextView>(R.id.text_type_company)
        totalCommentText = view.findViewById(R.id.txv_total_comment)
        acceptButton = view.findViewById(R.id.btn_accept)
        rejectButton = view.findViewById(R.id.btn_reject)
        ratingBar = view.findViewById(R.id.ratingBar)
        callButton = view.findViewById(R.id.call_info)
    }
}
