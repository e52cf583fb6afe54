/*
 * Maps a spinner selection at position 0, 1 or 2 to one of three preset strings and writes it to
 * the fragment's datePersian.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

class ItemSelectedListener(private val target: CargoRegisterFragment, private val firstOption: String, private val secondOption: String, private val thirdOption: String) : OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Positions above 2 leave the date unchanged.
        when (position) {
            0 -> target.datePersian = firstOption
            1 -> target.datePersian = secondOption
            2 -> target.datePersian = thirdOption
        }
    }

    /**
     * Clearing the selection keeps the last datePersian value.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
