package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The DI base of the app's activities, [kind] telling them apart: it hands the activity the app's
 * view-model factory.
 */
open class BaseActivity(val kind: Int) : AppCompatActivity() {
    constructor() : this(0)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}
