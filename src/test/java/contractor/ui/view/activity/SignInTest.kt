/*
 * Walks through sign-in. LoginActivity rejects an empty phone with a field error. With a phone, it
 * starts OtpActivity carrying that phone, and the backend holds a code for it. In OtpActivity, a
 * wrong six-digit code yields a 401 error and no session. A retrieved SMS with no code is ignored.
 * An SMS that holds the code fills the six boxes, opens a backend session, stores the token and
 * phone in SessionStore and starts MainActivity.
 */
package contractor.ui.view.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import contractor.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    private fun session() = backend.state.getAsJsonObject("sessions")[phone]
    /**
     * Holds the last started intent, since nextStartedActivity can be read only once.
     */
    private var started: Intent? = null

    @Test
    fun aPhoneGetsACodeAndTheRetrievedSmsOpensASession() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btn.performClick()
        assertEquals("لطفا این قسمت را پر نمایید", login.binding.phoneEdt.error)
        login.binding.phoneEdt.setText(phone)
        login.binding.btn.performClick()
        stub.waitFor { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        assertEquals(OtpActivity::class.java.name, started!!.component!!.className)
        assertEquals(phone, started!!.getStringExtra("phone"))
        // The code the backend issued for this phone; both the wrong-code choice and the SMS text
        // depend on it.
        val code = backend.smsCode(phone)!!

        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent().putExtra("phone", phone)).setup().get()
        val boxes = listOf(otp.binding.digit1, otp.binding.digit2, otp.binding.digit3, otp.binding.digit4, otp.binding.digit5, otp.binding.digit6)
        // A code sure to differ from the real one: 000000, unless that is the issued code, and
        // then 111111.
        val wrong = "000000".takeIf { it != code } ?: "111111"
        // One digit per box, in order.
        boxes.forEachIndexed { i, box -> box.setText(wrong.substring(i, i + 1)) }
        otp.binding.btn.performClick()
        stub.waitFor { otp.viewModel.tokenState.value is contractor.data.remote.ApiErrorResult }
        // The rejected code comes back on tokenState as an ApiErrorResult with code 401, and the
        // backend opens no session.
        assertEquals(401, (otp.viewModel.tokenState.value as contractor.data.remote.ApiErrorResult).code)
        assertNull(session())

        // Builds the broadcast SmsRetriever sends for a retrieved message: a success status and
        // the message text.
        fun sms(text: String) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        })
        // A message with no code in it is passed over.
        otp.sendBroadcast(sms("خوش آمدید"))
        // Idling lets the receiver handle the broadcast before the test checks that nothing was
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(otp).nextStartedActivity)
        otp.sendBroadcast(sms("کد ورود شما: $code"))
        stub.waitFor { shadowOf(otp).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // The token stored on the device is the one the backend opened for this phone.
        assertEquals(session()!!.asString, SessionStore.getInstance().getString("token"))
        assertEquals(phone, SessionStore.getInstance().getString("phone"))
        // The code taken from the SMS is also written into the boxes, one digit each.
        assertEquals(code, boxes.joinToString("") { it.text })
        assertNotNull(session())
    }
}
