/*
 * A navigation destination that is also a FloatingWindow. Its identity combines the base
 * destination's identity with a class name read from the inflated android:name attribute. Equality
 * and hashing both include that name, so two destinations that differ only in class name are
 * distinct.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.R

/**
 * NavDestination subclass that is also a [FloatingWindow].
 */
public class DialogDestination(
    navigator: Navigator<out DialogDestination>
) : NavDestination(navigator),
    FloatingWindow {
    /**
     * The class name read from the `android:name` attribute.
     */
    public var className: String? = null

    /**
     * Both the base equality and className must match; two null class names count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DialogDestination) return false
        return super.equals(other) && className == other.className
    }

    override fun hashCode(): Int {
        var result = 31 * super.hashCode()
        // For a null className, Kotlin's nullable hashCode() gives 0, so the result is just 31
        // times the base hash.
        result += className.hashCode()
        return result
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(attrs, R.styleable.DialogFragmentNavigator).apply {
            // When the attribute is absent, className keeps whatever value it already had.
            getString(R.styleable.DialogFragmentNavigator_android_name)?.let {
                className = it
            }
            // The TypedArray is returned to the pool here and must not be read afterwards.
            recycle()
        }
    }
}
