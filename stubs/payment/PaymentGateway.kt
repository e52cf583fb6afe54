package payment

import android.content.Context

/**
 * Stand-in for the bank's payment gateway that a wallet top-up leaves the app for, which can't be
 * had here: every payment comes back unpaid. Only a test's own call to [payNextWith] may make the
 * next payment go through.
 */
object PaymentGateway {
    private var nextPaid = false

    /** Pays [amount] rials; whether it went through. */
    fun pay(context: Context, amount: Long): Boolean = nextPaid.also { nextPaid = false }

    /** For tests only: the next payment goes through when [paid]. */
    fun payNextWith(paid: Boolean) {
        nextPaid = paid
    }
}
