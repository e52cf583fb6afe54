package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import contractor.data.local.AppDatabase
import contractor.ui.view.fragment.ProfileFragment

/**
 * The DI base of the app's fragments, [kind] telling them apart: it hands the fragment the app's
 * view-model factory and injects its fields (kind 3, the profile screen, gets the database).
 */
open class BaseFragment(val kind: Int) : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the app's Application extends BaseApplication.
        val component = (context.applicationContext as BaseApplication).component
        // Only kind 3 gets a field here, and the cast throws if a kind-3 fragment is not a
        // ProfileFragment. Setting it in onAttach makes it ready before onCreate.
        if (kind == 3) (this as ProfileFragment).database = component.appDatabaseProvider.get() as AppDatabase
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}

/**
 * The DI base of the app's bottom sheets: it hands the sheet the app's view-model factory. A sheet
 * is made with what it shows, which no saved state holds, so one the system restores closes.
 */
open class BaseBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing at once leaves no empty sheet on screen after a restore.
        if (savedInstanceState != null) dismiss()
    }
}
