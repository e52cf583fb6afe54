package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the error of the input field chosen by [fieldId] while typing; for the load type
 * field it also fills in the quantity and updates the loader type options.
 */
class ErrorClearingWatcher(
    val addAdaptiveBillBottomSheet: CargoRegisterFragment,
    val fieldId: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The !! throws if text changes after the sheet's binding has been cleared.
        with(addAdaptiveBillBottomSheet.binding!!) {
            // Ids 0 to 8 pick a field. Any other value, negatives included, clears the loader
            // types' field.
            when (fieldId) {
                0 -> {
                    spinnerVehicleCapacity.error = null
                    // Auto-fill the quantity for the chosen load type
                    val currentLoadType = spinnerVehicleCapacity.text.toString()
                    // Text that matches no entry leaves the quantity as it is. The 28-ton truck
                    // fills in 25, not 28.
                    when (currentLoadType) {
                        "وانت" -> editWeight.setText("2")
                        "کامیونت 2 تا 3 تن" -> editWeight.setText("3")
                        "کامیون 4 تا 5 تن" -> editWeight.setText("4")
                        "کامیون تا 10 تن" -> editWeight.setText("10")
                        "کامیون تا 15 تن" -> editWeight.setText("15")
                        "کامیون تا 28 تن" -> editWeight.setText("25")
                    }
                    // Options are refreshed on every change, even when no quantity was filled in.
                    addAdaptiveBillBottomSheet.setLoaderTypeOptions()
                }

                1 -> spinnerLoadUnit.error = null
                2 -> editFee.error = null
                3 -> editWeight.error = null
                4 -> editCount.error = null
                5 -> editTotalWeight.error = null
                6 -> editFeePerTon.error = null
                7 -> editGoodsType.error = null
                8 -> editDescription.error = null
                else -> spinnerVehicleLoaderType.error = null
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
