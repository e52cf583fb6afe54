/*
 * Provides a spinner-styled text view whose full-screen dialog lists key-value items through a
 * binder that is given this view, with a search box that narrows the list. A tap opens the dialog
 * only after setData has loaded items. Each edit in the search field refilters those items into
 * the adapter. sourceItems is public and starts null.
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
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import contractor.data.model.KeyValuePair
import contractor.sabahbar.R
import unnamed.RecyclerItemAdapter
import unnamed.SearchableSpinnerBinder

class SearchableSpinnerCheckbox(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs)
        , View.OnClickListener {

    /**
     * Public, so callers can read the loaded entries; onClick checks this list to decide whether
     * to open.
     */
    val items = ArrayList<KeyValuePair>()
    private val selectedItems = ArrayList<KeyValuePair>()
    val dialog: Dialog
    private val adapter: RecyclerItemAdapter

    var sourceItems: List<KeyValuePair>? = null

    init {
        val onItemsChecked = { checked: List<KeyValuePair> ->
            sourceItems = checked
        }
        setBackgroundResource(R.drawable.background_spinner)
        setOnClickListener(this)

        dialog = Dialog(context)
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_searchable_spinner_checkbox, null, false)
        dialog.setContentView(view)

        val buttonDismiss = view.findViewById<AppCompatButton>(R.id.button_dismiss)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val editSearch = view.findViewById<EditText>(R.id.edit_search)

        adapter = RecyclerItemAdapter(SearchableSpinnerBinder(this))

        recycler.adapter = adapter
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty query makes every contains check true, so clearing the box shows all
                // items again.
                val query = s.toString()
                // The search is a case-sensitive substring match on key or value over every item
                // last loaded.
                adapter.setItems(ArrayList(items.filter { it.key.contains(query) || it.value.contains(query) }))
            }
        })

        buttonDismiss.setOnClickListener{ dialog.dismiss() }

    }

    override fun onClick(v: View?) {
        // Nothing opens until setData has supplied at least one item.
        if (items.isEmpty()) {
            return
        }
        dialog?.show()
        // The window is set to match its parent after show(), giving a full-screen list.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setData(data: ArrayList<KeyValuePair>) {
        // New data replaces the items held from earlier calls.
        items.clear()
        selectedItems.clear()
        items.addAll(data)
        // selectedItems receives the same entries as items, so right after a load both hold the
        // full list.
        selectedItems.addAll(data)
        adapter.setItems(data)
    }

    fun setTitle(title: String) {
        text = title
    }

}
