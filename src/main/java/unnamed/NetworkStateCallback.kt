/*
 * A ConnectivityManager callback. When a network's capabilities change or a network is lost, it
 * logs the event, recomputes the state from the provider's connectivity manager and stores it
 * through setState.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger

class NetworkStateCallback(
    val MetricsProvider: NetworkStateProvider
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkStateTracking.TAG, "Network capabilities changed: $networkCapabilities")
        // The state comes from the connectivity manager alone, not from the network passed to this
        // callback.
        MetricsProvider.setState(NetworkStateTracking.activeNetworkState(MetricsProvider.connectivityManager))
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkStateTracking.TAG, "Network connection lost")
        MetricsProvider.setState(NetworkStateTracking.activeNetworkState(MetricsProvider.connectivityManager))
    }
}
