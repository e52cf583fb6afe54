/*
 * Copies a row checkbox's state into the KeyValuePair at the position captured when the listener
 * was made. It then hands the whole list to the SearchableSpinnerBinder callback so the selection
 * is recomputed.
 */
package unnamed

import android.widget.CompoundButton
import contractor.data.model.KeyValuePair

internal class CheckedChangeListener2(
    @JvmField val adapter: RecyclerItemAdapter,
    @JvmField val position: Int,
    @JvmField val holder: ItemViewHolder
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val item = adapter.data[position] as KeyValuePair
        // The state is read from the holder's checkbox, not from the isChecked argument.
        item.checked = holder.checkBox.isChecked
        (adapter.callback as SearchableSpinnerBinder).updateSelection(adapter.data as List<KeyValuePair>)
    }
}
