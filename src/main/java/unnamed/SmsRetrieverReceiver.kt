/*
 * Handles a broadcast in one of three ways chosen by kind, casting target to the type that mode
 * needs. Kind 0 calls the owner's result handler with true, true whatever its state; kind 1 hands
 * the intent to an SmsCallback. Any other kind reads an SMS Retriever result, writes its six-digit
 * code into the OTP screen's six fields and submits it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import contractor.ui.view.activity.OtpActivity
import java.util.regex.Pattern

class SmsRetrieverReceiver(
    val target: Any?,
    val kind: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val target = target
        val kind = kind
        when (kind) {
            0 -> {
                val receiver = target as ReceiverOwner
                val state = receiver.state
                val handler = receiver.resultHandler
                when (state) {
                    0 -> handler.handle(true, true)
                    else -> handler.handle(true, true)
                }
            }

            1 -> {
                // Both must be non-null; the !! checks throw before the callback is reached.
                context!!
                intent!!
                (target as SmsCallback).handleIntent(intent)
            }

            else -> {
                if (intent != null && intent.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                    val extras = intent.extras
                    // Extras must be present and the status must be a Status, or this throws.
                    val status = extras!!.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    Log.d("SmsRetriever", "onReceive: ${status.statusCode}")
                    // Only status code 0, success, goes on; any other code is just logged.
                    if (status.statusCode == 0) {
                        // Finds the first run of six digits anywhere in the message: "Code 123456"
                        // gives 123456, and 1234567 gives 123456.
                        val m = Pattern.compile("(|^)\\d{6}").matcher(extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String)
                        val group = if (m.find()) m.group(0) else null
                        // A message with no six-digit run is not a code, and is ignored.
                        if (!group.isNullOrEmpty()) {
                            val activity = target as OtpActivity

                            // One digit of the code per input field
                            val toCharArray = group.toCharArray()
                            // A match is always exactly six characters, so indices 0 to 5 exist.
                            activity.binding.digit1.setText(toCharArray[0].toString())
                            activity.binding.digit2.setText(toCharArray[1].toString())
                            activity.binding.digit3.setText(toCharArray[2].toString())
                            activity.binding.digit4.setText(toCharArray[3].toString())
                            activity.binding.digit5.setText(toCharArray[4].toString())
                            activity.binding.digit6.setText(toCharArray[5].toString())
                            activity.submitCode(group)
                        }
                    }
                }
            }
        }
    }
}
