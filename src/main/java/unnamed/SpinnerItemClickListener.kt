/*
 * Handles a click on one row of a RecyclerItemAdapter. The row at position is read from the
 * adapter's data, and kind picks the action: 0 opens the details screen for that redress entry.
 * Kind 1 writes the picked key and value into a searchable spinner or a city spinner and closes
 * its dialog. Any other kind does the same for the vehicle presenter's spinner.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import contractor.data.model.KeyValuePair
import contractor.data.model.RedressDataResponse
import contractor.ui.view.activity.DetailsRedressActivity
import contractor.widget.SearchableSpinner
import contractor.widget.SearchableSpinnerCity

class SpinnerItemClickListener(
    val adapter: RecyclerView.Adapter<*>?,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(adapter as RecyclerItemAdapter) {
                with(callback as BillsPresenter) {
                    // Throws ClassCastException if the row is not a RedressDataResponse, and
                    // NullPointerException if its id is null.
                    val redress = data[position] as RedressDataResponse
                    val id = redress.id!!
                    val intent = Intent(fragment.context, DetailsRedressActivity::class.java)
                    intent.putExtra("id", id)
                    // The id travels as the "id" extra, and the activity is started from the
                    // presenter's fragment.
                    fragment.startActivity(intent)
                }
            }
            1 -> with(adapter as RecyclerItemAdapter) {
                with(callback as SpinnerPresenterHolder) {
                    val item = data[position] as KeyValuePair
                    // Mode 0 targets a SearchableSpinner; any other mode casts the target to
                    // SearchableSpinnerCity.
                    when (mode) {
                        0 -> {
                            val spinner = target as SearchableSpinner
                            // The key is stored as the view's tag and the value is shown as its
                            // title; dismissing the dialog closes the list once the pick is made.
                            spinner.setTag(item.key)
                            spinner.setTitle(item.value)
                            spinner.dialog.dismiss()
                        }
                        else -> {
                            val city = target as SearchableSpinnerCity
                            city.setTag(item.key)
                            city.setTitle(item.value)
                            city.dialog.dismiss()
                        }
                    }
                }
            }
            else -> with(adapter as RecyclerItemAdapter) {
                // Only the callback's cast differs from kind 1: the row must be a KeyValuePair,
                // and the presenter supplies the spinner.
                with(callback as VehicleSpinnerPresenter) {
                    val item = data[position] as KeyValuePair
                    spinner.setTag(item.key)
                    spinner.setTitle(item.value)
                    spinner.dialog.dismiss()
                }
            }
        }
    }
}
