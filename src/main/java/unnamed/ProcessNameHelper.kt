/*
 * Returns this process's name through Application.getProcessName, which needs API 28.
 */
package unnamed

import android.app.Application

object ProcessNameHelper {
    fun currentProcessName(): String = Application.getProcessName()
}
