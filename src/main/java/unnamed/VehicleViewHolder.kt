/*
 * Holds the title, description and icon views of one list row. They are looked up by id once, when
 * the holder is created, so binding can reuse them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import contractor.sabahbar.R

internal class VehicleViewHolder(mItem: View) : RecyclerView.ViewHolder(mItem) {
    val title: TextView = mItem.findViewById<TextView>(R.id.text_title)
    val description: TextView = mItem.findViewById<TextView>(R.id.text_desc)
    val mImageView: ImageView = mItem.findViewById<ImageView>(R.id.icon)
}
