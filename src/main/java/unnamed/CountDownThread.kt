package unnamed

import contractor.service.CountDownServiceSMS

/**
 * The SMS code's resend countdown: once a second it broadcasts the seconds left with the service's
 * intent, to the code screen, then stops the service at 0.
 */
class CountDownThread(private val service: CountDownServiceSMS) : Thread() {
    override fun run() {
        // Limits the broadcast to this app's own receivers.
        service.countDownIntent.setPackage(service.packageName)
        // 120 down to 0 gives 121 broadcasts and 120 sleeps, so about two minutes.
        for (left in SECONDS downTo 0) {
            service.countDownIntent.putExtra(EXTRA_SECONDS, left)
            service.sendBroadcast(service.countDownIntent)
            // No sleep after 0, so the service stops right after the last broadcast.
            if (left > 0) sleep(1000)
        }
        // Stopping from this thread ends the countdown's service.
        service.stopSelf()
    }

    companion object {
        const val SECONDS = 120
        const val EXTRA_SECONDS = "seconds"
    }
}
