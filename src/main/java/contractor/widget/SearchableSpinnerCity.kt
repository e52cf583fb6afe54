/*
 * Builds a spinner-styled text view that opens a full-screen, searchable dialog of key-value items
 * and also stores a separate list of selected items. Items and selection are always loaded
 * together. updateItems and setItems copy their lists and pass them to setDataAndSelection, which
 * replaces both lists and feeds the data to the adapter. The search field then filters only the
 * loaded items, and a tap opens the dialog only when items holds something.
 */
package contractor.widget

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import contractor.data.model.KeyValuePair
import contractor.sabahbar.R
import unnamed.RecyclerItemAdapter
import unnamed.SpinnerPresenterHolder

class SearchableSpinnerCity(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs)
        , View.OnClickListener {

    private val selectedItems = ArrayList<KeyValuePair>()
    private val items = ArrayList<KeyValuePair>()

    val dialog: Dialog
    private val adapter: RecyclerItemAdapter

    init {
        val onItemSelected = { item: KeyValuePair ->
            text = item.value
            dialog.dismiss()
        }

        setBackgroundResource(R.drawable.background_spinner)

        setOnClickListener(this)

        dialog = Dialog(context)

        // Inflated with no parent, since the dialog's content view becomes its root.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_searchable_spinner, null, false)
        dialog.setContentView(view)

        val buttonDismiss = view.findViewById<Button>(R.id.button_dismiss)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val editSearch = view.findViewById<EditText>(R.id.edit_search)

        adapter = RecyclerItemAdapter(SpinnerPresenterHolder(1, this))

        recycler.adapter = adapter
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Case-sensitive substring match on key or value; an empty query keeps every item.
                adapter.setItems(ArrayList(items.filter { it.key.contains(query) || it.value.contains(query) }))
            }
        })

        buttonDismiss.setOnClickListener{ dialog.dismiss() }
    }

    /**
     * Both lists are replaced on every call.
     */
    fun setDataAndSelection(data: ArrayList<KeyValuePair>, listSelectedItems: ArrayList<KeyValuePair>) {
        selectedItems.clear()
        items.clear()
        selectedItems.addAll(listSelectedItems)
        items.addAll(data)
        // Only data, the first argument, reaches the adapter; the selection list is not passed to
        // it.
        adapter.setItems(data)
    }

    /** The items, and the selection that lets the dialog open. */
    fun setItems(data: List<KeyValuePair>, selected: List<KeyValuePair>) = setDataAndSelection(ArrayList(data), ArrayList(selected))

    /**
     * newList becomes the items and oldList the selection, so updateItems(a, b) stores a as items
     * and b as selectedItems. Both go through setItems, which copies them into new ArrayLists
     * before setDataAndSelection runs.
     */
    fun updateItems(newList: List<KeyValuePair>, oldList: List<KeyValuePair>) = setItems(newList, oldList)

    override fun onClick(v: View?) {
        // Opening depends only on items, not on the selection; an empty item list means the tap is
        // ignored.
        if (items.isEmpty()) {
            return
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setTitle(title: String) {
        text = title
    }
}
