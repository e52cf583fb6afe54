/*
 * Handles a finished App Set ID task. It first drops this listener from the registry's pending
 * collection under the registry's lock. It then passes the id and its mapped scope to the
 * callback, or passes the task's exception if the task failed.
 */
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class AppSetIdCompleteListener(
    private val registry: AppSetIdRegistry,
    private val callback: AppSetIdCallback
) : OnCompleteListener<AppSetIdInfo> {
    override fun onComplete(task: Task<AppSetIdInfo>) {
        // The removal comes before the success check, so it happens on failure as well.
        synchronized(registry.lock) { registry.pending.remove(this) }
        if (task.isSuccessful) {
            val id = task.result.id
            val scope = task.result.scope
            callback.onSuccess(
                id, when (scope) {
                    AppSetIdInfo.SCOPE_APP -> AppSetIdScope.APP
                    AppSetIdInfo.SCOPE_DEVELOPER -> AppSetIdScope.DEVELOPER
                    else -> AppSetIdScope.UNKNOWN
                }
            )
        } else {
            callback.onFailure(task.exception)
        }
    }
}
