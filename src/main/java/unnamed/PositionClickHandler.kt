/*
 * Handles a click in one of two modes, fixed by the constructor used. The (Context, adapter,
 * position) form opens CommentActivity with the userID of the CompanyList item at position. The
 * (adapter, position, holder) form copies the holder's checkbox state into the KeyValuePair at
 * position and sends the adapter's whole list to its SearchableSpinnerBinder callback. It then
 * clicks the checkbox.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

import contractor.data.model.CompanyList
import contractor.data.model.KeyValuePair
import contractor.ui.view.activity.CommentActivity

class PositionClickHandler private constructor(
    private val mOperator: Int,
    private val c: Any,
    private val position: Int,
    private val rgv: Any
) : View.OnClickListener {
    override fun onClick(view: View ) {
        when(mOperator) {
            0 -> {
                Intent(
                    c         as Context,
                    CommentActivity::class.java
                ).apply {
                    putExtra(
                        "companyUserId",
                        ((rgv    as RecyclerItemAdapter).data[position] as CompanyList).userID
                    )
                }.apply { c.startActivity(this) }
            }

            else -> {
                c as RecyclerItemAdapter
                rgv as ItemViewHolder

                (c.data[position]    as KeyValuePair).checked = rgv.checkBox.isChecked

                (c.callback as SearchableSpinnerBinder).updateSelection(c.data as List<KeyValuePair>)

                rgv.checkBox.performClick()
            }
        }
    }

    constructor (c : Context,rgv: RecyclerItemAdapter, p : Int) : this(0,c,p,rgv)
    /**
     * Here the adapter goes into c and the holder into rgv, the reverse of the first constructor.
     */
    constructor (rgv: RecyclerItemAdapter, p : Int,viewHolder: ItemViewHolder) : this(1,rgv,p,viewHolder)
}
