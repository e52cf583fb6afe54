/*
 * Sets the host sheet's progress button background to the primary button drawable; both values of
 * kind lead to the same drawable.
 */
package unnamed

import contractor.sabahbar.R

class BackgroundUpdater(
    private val host: BillsBottomSheetFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        val binding = host.binding

        if (kind == 0) {
            binding!!.progressButton.setBackgroundResource(R.drawable.btn_primary)
        } else {
            binding!!.progressButton.setBackgroundResource(R.drawable.btn_primary)
        }
    }
}
