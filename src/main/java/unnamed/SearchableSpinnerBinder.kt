/*
 * Pushes key/value items into a searchable checkbox spinner and sets the spinner's title and tag
 * from the checked items.
 */
package unnamed

import contractor.data.model.KeyValuePair
import contractor.widget.SearchableSpinnerCheckbox

class SearchableSpinnerBinder(
    val searchableSpinner: SearchableSpinnerCheckbox
) {
    /**
     * An empty list only replaces the source items and keeps the old title and tag. Otherwise,
     * checked items are joined in list order: checked (1,A) and (3,C) give the title "A,C" and the
     * tag "1,3". When none are checked, the title resets to a fixed placeholder and the tag to an
     * empty string.
     */
    fun updateSelection(items: List<KeyValuePair>) {
        searchableSpinner.sourceItems = items

        if (items.isEmpty()) return

        var names = ""
        var keys = ""

        for (item in items) {
            if (item.checked) {
                names += if (names.isEmpty()) item.value else "," + item.value
                keys += if (keys.isEmpty()) item.key else "," + item.key
            }
        }

        if (names != "") {
            searchableSpinner.setTag(keys)
            searchableSpinner.setTitle(names)
        } else {
            searchableSpinner.setTitle("نوع بارگیر")
            searchableSpinner.setTag("")
        }
    }
}
