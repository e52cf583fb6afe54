/*
 * Receives the billing client's setup-finished and service-disconnected callbacks. It also holds a
 * settable Runnable, a Handler bound to the main thread's Looper, and an insertion-ordered set of
 * connection holders.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.LinkedHashSet

class BillingStateListener(
    billingConfig: com.yandex.metrica.impl.ob.i,
    billingClient: BillingClient?,
    utilsProvider: BillingUtilsProvider
) : BillingClientStateListener {
    var listener: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val billingLibraryConnectionHolders: MutableSet<Any> = LinkedHashSet<Any>()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected() {
    }
}
