/*
 * Holds one list row's title, icon and checkbox, looked up once when the holder is built so
 * binding can reuse them.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import contractor.sabahbar.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.text_title)
    val iconView: ImageView = view.findViewById(R.id.icon)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
}
