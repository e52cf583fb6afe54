/*
 * Code entry. onCreate registers one receiver for SMS Retriever broadcasts and one for the
 * countdown that CountDownServiceSMS broadcasts, then starts that service. The timer label counts
 * down and becomes clickable only at zero. A click resends the login and restarts both the SMS
 * retrieval and the countdown. submitCode sends the code, and tokenState brings back the result of
 * the check.
 */
package contractor.ui.view.activity

import unnamed.ApiResultCallback
import unnamed.ClickHandler
import unnamed.FunctionObserver
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import contractor.sabahbar.R
import contractor.service.CountDownServiceSMS
import contractor.ui.viewModel.AuthViewModel
import unnamed.BaseActivity
import unnamed.CountDownThread
import unnamed.OtpBinding
import unnamed.SmsRetrieverReceiver

/**
 * The SMS code sent to [phone]: typed into the six boxes or filled from the retrieved SMS, then
 * checked; a resend is offered when the countdown ends.
 */
class OtpActivity : BaseActivity(2) {
    val viewModel: AuthViewModel by viewModels()
    lateinit var binding: OtpBinding
    lateinit var phone: String
    var token = ""
    private val smsReceiver = SmsRetrieverReceiver(this, 2)

    /** The countdown's seconds left, from CountDownServiceSMS. */
    private val countDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra reads as 0, which enables the resend.
            val left = intent.getIntExtra(CountDownThread.EXTRA_SECONDS, 0)
            // For example, with 30 seconds left the label shows resend_in filled with 30 and stays
            // disabled.
            binding.timer.text = if (left > 0) getString(R.string.resend_in, left) else getString(R.string.resend)
            binding.timer.isEnabled = left == 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = intent.getStringExtra("phone").orEmpty()
        binding = OtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.timer.isEnabled = false
        binding.btn.setOnClickListener(ClickHandler(this, 2))
        viewModel.tokenState.observe(this, FunctionObserver(9, ApiResultCallback(this, 9)))
        binding.timer.setOnClickListener {
            viewModel.submitLogin(phone)
            SmsRetriever.getClient(this).startSmsRetriever()
            startService(Intent(this, CountDownServiceSMS::class.java))
        }
        // Exported, because the retrieved SMS arrives as a broadcast from Play services, from
        // outside the app.
        ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
        // Not exported, so only the app's own countdown broadcasts reach it.
        ContextCompat.registerReceiver(this, countDownReceiver, IntentFilter("contractor.sabahbar.countdownsms"), ContextCompat.RECEIVER_NOT_EXPORTED)
        startService(Intent(this, CountDownServiceSMS::class.java))
    }

    override fun onDestroy() {
        // Both receivers are registered in onCreate, so each is unregistered once here.
        unregisterReceiver(smsReceiver)
        unregisterReceiver(countDownReceiver)
        super.onDestroy()
    }

    /**
     * The result arrives through tokenState, which AuthResultCollector fills for every kind except
     * 1.
     */
    fun submitCode(code: String) = viewModel.verifyCode(phone, code)
}
