package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property reference whose value is the runtime simple class name of the bound receiver.
 */
class SimpleNameReference(o: Any?) : PropertyReference0Impl(o) {
    public override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
