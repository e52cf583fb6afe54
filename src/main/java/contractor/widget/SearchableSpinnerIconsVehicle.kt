/*
 * Makes a spinner-styled text view that opens a full-screen dialog listing key-value items through
 * a vehicle presenter given this view. The search field is hidden. setData loads and replaces the
 * items, a tap opens the dialog only once items exist, and the dismiss button closes it.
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
import unnamed.VehicleSpinnerPresenter

class SearchableSpinnerIconsVehicle(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) , View.OnClickListener {

    private val items = ArrayList<KeyValuePair>()
    private val filteredItems = ArrayList<KeyValuePair>()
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
        // Inflated with no parent because it becomes the dialog's whole content.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_searchable_spinner, null, false)
        dialog.setContentView(view)

        val buttonDismiss = view.findViewById<Button>(R.id.button_dismiss)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val editSearch = view.findViewById<EditText>(R.id.edit_search)

        // The search field is hidden, though the watcher below is still attached to it.
        editSearch.visibility = View.GONE

        this.adapter = RecyclerItemAdapter(VehicleSpinnerPresenter(this))
        recycler.adapter = this.adapter
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Case-sensitive substring match on key or value; an empty query returns every
                // item.
                adapter.setItems(ArrayList(items.filter { it.key.contains(query) || it.value.contains(query) }))
            }
        })

        buttonDismiss.setOnClickListener{ dialog.dismiss() }
    }

    override fun onClick(v: View?) {
        // With no items loaded, the tap is ignored.
        if (items.isEmpty()) {
            return
        }
        dialog.show()
        // Called after show() so the opened dialog fills the screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setData(data: ArrayList<KeyValuePair>) {
        // New data replaces the lists already held.
        items.clear()
        filteredItems.clear()
        items.addAll(data)
        filteredItems.addAll(data)
        // items keeps its own list of the entries for filtering, while the adapter is handed data
        // itself.
        adapter.setItems(data)
    }

    fun setTitle(title: String) {
        text = title
    }
}
