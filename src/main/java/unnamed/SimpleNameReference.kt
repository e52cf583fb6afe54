/*
 * A zero-argument property reference whose get returns the receiver's runtime class simple name.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class SimpleNameReference(o: Any?) :
    PropertyReference0Impl(o, Any::class.java, "simpleName", "getSimpleName()Ljava/lang/String;", 0) {
    public override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
