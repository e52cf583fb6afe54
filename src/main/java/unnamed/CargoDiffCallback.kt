/*
 * Tells the list differ that two cargo entries are the same row when their cargo IDs match, and
 * unchanged only when the whole objects are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import contractor.data.model.Cargo

class CargoDiffCallback : DiffUtil.ItemCallback<Cargo>() {
    override fun areItemsTheSame(oldItem: Cargo, newItem: Cargo): Boolean {
        return oldItem.cargoID == newItem.cargoID
    }

    override fun areContentsTheSame(oldItem: Cargo, newItem: Cargo): Boolean {
        return oldItem == newItem
    }
}
