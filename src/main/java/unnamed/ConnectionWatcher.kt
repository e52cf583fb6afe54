/*
 * Tells its observers whether the device has an active network, listening to the default network
 * only while someone observes it.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/** Whether the device has a network, while observed; [kind] tells the screens apart. */
class ConnectionWatcher(context: Context, val kind: Int) : LiveData<Boolean>() {
    /**
     * Looked up once per watcher.
     */
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The system calls this callback off the main thread, which is why it uses postValue.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(false)
    }

    /**
     * The current state is posted before registering, so a new observer gets a value even if no
     * network change follows.
     */
    override fun onActive() {
        postValue(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(callback)
    }

    /**
     * Unregistering when the last observer leaves lets the next onActive register the same
     * callback again.
     */
    override fun onInactive() = manager.unregisterNetworkCallback(callback)
}
