/*
 * Passes a Play services task's success result unchanged to callback; both kind branches invoke it
 * with the same result.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener(
    val kind: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    public override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(result)
            }

            else -> {
                callback.invoke(result)
            }
        }
    }
}
