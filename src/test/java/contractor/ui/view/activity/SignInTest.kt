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

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    private fun session() = backend.state.getAsJsonObject("sessions")[phone]

    @Test
    fun aPhoneGetsACodeAndTheRetrievedSmsOpensASession() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btn.performClick()
        assertEquals("لطفا این قسمت را پر نمایید", login.binding.phoneEdt.error)
        login.binding.phoneEdt.setText(phone)
        login.binding.btn.performClick()
        stub.waitFor { backend.smsCode(phone) != null }
        val code = backend.smsCode(phone)!!

        val otp = Robolectric.buildActivity(OtpActivity::class.java, Intent().putExtra("phone", phone)).setup().get()
        otp.submitCode("000000".takeIf { it != code } ?: "111111")
        stub.waitFor { otp.viewModel.tokenState.value is unnamed.ApiErrorResult }
        assertEquals(401, (otp.viewModel.tokenState.value as unnamed.ApiErrorResult).code)
        assertNull(session())

        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما: $code")
        })
        otp.sendBroadcast(sms)
        stub.waitFor { session() != null }
        assertEquals(code, listOf(otp.binding.digit1, otp.binding.digit2, otp.binding.digit3, otp.binding.digit4, otp.binding.digit5, otp.binding.digit6).joinToString("") { it.text })
        assertNotNull(session())
    }
}
