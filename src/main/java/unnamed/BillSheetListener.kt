/*
 * Refreshes one of two screens when an action fires, with the branch chosen by kind. Kind 0
 * scrolls the dialog's list to the top and sends a free-good request built from the stored phone
 * and token and the dialog's freeGoodId. Every other kind registers the device, rebuilds the
 * list's views, scrolls to the top and starts observing the profile state.
 */
package unnamed

import androidx.fragment.app.Fragment

class BillSheetListener(
    val fragment: Fragment,
    val kind: Int
) : BillSheetOwner, ActionListener {

    /**
     * Kind 0 requires the companies' offers (CargoDialog) and every other kind a CargoListFragment. The
     * wrong fragment throws on the cast.
     */
    override fun onAction() {
        // Only exactly 0 takes the dialog branch; every other value, negative ones included, takes
        // the cargo-list branch.
        when (kind) {
            0 -> {
                val dialog = fragment as CargoDialog
                // The !! throws a NullPointerException when the dialog's binding is null, before
                // any scroll or request happens.
                val binding = dialog.binding!!
                binding.recyclerView.scrollToPosition(0)
                dialog.adaptiveBillsViewModel.sendFreeGood(
                    PreferenceReader.readString("phone", "getString(...)"),
                    PreferenceReader.readString("token", "getString(...)"),
                    dialog.freeGoodId
                )
            }
            else -> {
                val cargoList = fragment as CargoListFragment
                // This branch reads the token from SessionStore, while the kind-0 branch reads it
                // through PreferenceReader.
                cargoList.adaptiveBillsViewModel.registerDevice(
                    PreferenceReader.readString("phone", "getString(...)"),
                    SessionStore.getInstance().getString("token"),
                )
                cargoList.setupViews()
                cargoList.binding.recyclerView.scrollToPosition(0)
                // Because the observer is bound to viewLifecycleOwner, LiveData drops it once the
                // fragment's view is destroyed.
                cargoList.authViewModel.profileState.observe(
                    cargoList.viewLifecycleOwner,
                    FunctionObserver(16, ApiResultCallback(cargoList, 12))
                )
            }
        }
    }
}
