/*
 * Extension returning the manager's activeNetwork property, null when no network is active.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

internal fun ConnectivityManager.activeNetwork(): Network? {
    return activeNetwork
}
