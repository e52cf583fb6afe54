/*
 * Static helper, callable from Java, that registers lifecycle callbacks on one activity instead of
 * the whole application.
 */
package unnamed

import android.app.Activity
import android.app.Application

object ActivityLifecycleUtils {

    @JvmStatic
    fun registerLifecycleCallback(
        activity: Activity,
        callback: Application.ActivityLifecycleCallbacks
    ) {
        activity.registerActivityLifecycleCallbacks(callback)
    }
}
