package unnamed

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

// The generated injectors that the bills screens' own Hilt code casts their component to. They
// inject nothing: those screens take their view models through the app's factory.
interface ComponentEntryPoint
/**
 * Marker types only: the cast succeeds because ScreenFragmentComponent implements them all.
 */
interface FragmentComponentEntryPoint
interface AdaptiveBillsFragment_GeneratedInjector
interface FragmentComponentBuilderEntryPoint {
    fun injectBillsBottomSheetFragment(fragment: Fragment)
}

/** A screen fragment's component, which Hilt's FragmentComponentManager builds through its host activity's. */
class ScreenFragmentComponent(val fragment: Fragment) :
    FragmentComponent, GeneratedComponent, ComponentEntryPoint, FragmentComponentEntryPoint,
    AdaptiveBillsFragment_GeneratedInjector, FragmentComponentBuilderEntryPoint {
    /**
     * Nothing is injected. Fragments that reach this get none of their fields set.
     */
    override fun injectBillsBottomSheetFragment(fragment: Fragment) {}

    class Builder : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        /**
         * fragment(...) must be called before build, or the !! throws.
         */
        override fun build(): FragmentComponent = ScreenFragmentComponent(fragment!!)
    }
}

/** An activity's component: it builds its fragments' components. */
object ActivityHostComponent : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * A new builder for each call, so one fragment's state never reaches another's component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = ScreenFragmentComponent.Builder()
}
