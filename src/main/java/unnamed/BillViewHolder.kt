/*
 * Caches the text views of one bill row at construction, so binding route, vehicle, freight and
 * code text needs no further lookups.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import contractor.sabahbar.R

class BillViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val startCity: TextView = itemView.findViewById(R.id.text_start_city)
    val stopCity: TextView = itemView.findViewById(R.id.text_stop_city)
    val startState: TextView = itemView.findViewById(R.id.text_start_state)
    val stopState: TextView = itemView.findViewById(R.id.text_stop_state)
    val vehicleType: TextView = itemView.findViewById(R.id.text_vehicle_type_name)
    val freight: TextView = itemView.findViewById(R.id.text_freight)
    val titleCode: TextView = itemView.findViewById(R.id.text_title_code)
    val code: TextView = itemView.findViewById(R.id.text_code)
    /**
     * Typed as TextView, so btn_submit may be a Button, which extends TextView.
     */
    val submitButton: TextView = itemView.findViewById(R.id.btn_submit)
}
