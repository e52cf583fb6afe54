/*
 * Returns whatever argument it is given unchanged; INSTANCE is a shared instance of arity one.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(tMany: Any?): Any? {
        return tMany
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda(1)
    }
}
