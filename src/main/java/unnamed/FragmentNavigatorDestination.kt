/*
 * A navigation destination that reads a fragment class name from the android:name attribute of the
 * FragmentNavigator styleable while inflating from XML. It keeps that name in className, and
 * equality, hashing and the string form all include it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.R

class FragmentNavigatorDestination(navigator: Navigator<out FragmentNavigatorDestination>) : NavDestination(navigator) {

    var className: String? = null

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val attributes = context.resources.obtainAttributes(attrs, R.styleable.FragmentNavigator)
        val className = attributes.getString(R.styleable.FragmentNavigator_android_name)
        // Only a non-null attribute overwrites className, so a value set in code survives an XML
        // entry with no android:name.
        if (className != null) {
            this.className = className
        }
        attributes.recycle()
    }

    public override fun equals(other: Any?): Boolean {
        if (other == null || other !is FragmentNavigatorDestination) {
            return false
        }
        return super.equals(other) && className == other.className
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        // A null className hashes to 0, in line with equals, which compares the names with == and
        // treats two nulls as equal.
        result = 31 * result + (className?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        builder.append(super.toString())
        builder.append(" class=")
        if (className == null) {
            builder.append("null")
        } else {
            builder.append(className)
        }
        return builder.toString()
    }
}
