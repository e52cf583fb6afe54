/*
 * A no-argument function over a fragment: id 0 returns its default ViewModel factory, any other id
 * returns the fragment itself.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentLambda(val fragment: Fragment, val id: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                return fragment
            }
        }
    }
}
