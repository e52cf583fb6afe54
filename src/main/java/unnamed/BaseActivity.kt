package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The DI base of the app's activities, [kind] telling them apart: it hands the activity the app's
 * view-model factory.
 */
open class BaseActivity(val kind: Int) : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * The system creates activities through a no-argument constructor; this one takes kind 0.
     */
    constructor() : this(0)

    /** What Hilt's fragment code asks the host for: the component that builds theirs. */
    override fun generatedComponent(): Any = ActivityHostComponent

    /**
     * Every view model these activities get by default is built through this factory, which wraps
     * AppCompat's own.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)
}
