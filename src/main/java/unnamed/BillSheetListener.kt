package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class BillSheetListener(
    val fragment: Fragment,
    val kind: Int
) : BillSheetOwner, ActionListener {

    /**
     * Kind 0 requires the companies' offers (CargoDialog) and every other kind a ProfileFragment. The
     * wrong fragment throws on the cast.
     */
    override fun onAction() {
        when (kind) {
            0 -> {
                val f = fragment as CargoDialog
                // Throws if binding is null when the action fires.
                val binding = f.binding!!
                binding.recyclerView.scrollToPosition(0)
                f.adaptiveBillsViewModel.sendFreeGood(
                    PreferenceReader.readString("phone", "getString(...)"),
                    PreferenceReader.readString("token", "getString(...)"),
                    f.freeGoodId
                )
            }
            else -> {
                val f = fragment as ProfileFragment
                val pos = ProfileFragment.DEFAULT_STATE
                f.adaptiveBillsViewModel.registerDevice(
                    PreferenceReader.readString("phone", "getString(...)"),
                    PreferenceStore.getInstance().getString("token"),
                )
                f.setupViews()
                (f.binding.recyclerView as RecyclerView).scrollToPosition(0)
                // Each action adds another observer on profileState. It is bound to the view
                // lifecycle, so it is removed when the view is destroyed.
                f.authViewModel.profileState.observe(
                    f.viewLifecycleOwner,
                    FunctionObserver(16, ApiResultCallback(f, 12))
                )
            }
        }
    }
}
