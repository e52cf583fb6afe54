/*
 * Checks under Robolectric what App sets up: the preferences reached through SessionStore, the
 * font, the number format and the package name. It also checks the chain of uncaught-exception
 * handlers and the conversion of Persian and Arabic digits.
 */
package contractor

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun startingTheAppSetsUpPreferencesFontAndFormats() {
        SessionStore.getInstance().putString("token", "abc")
        // SessionStore writes to the default preferences file, which is named after the package
        // plus _preferences, so the value reads back from there.
        assertEquals("abc", app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getString("token", null))
        assertNotNull(App.appFont)
        assertEquals("1,234,567", App.decimalFormat.format(1234567))
        assertEquals("contractor.sabahbar", App.packageName)
    }

    @Test
    fun uncaughtExceptionsArePassedToThePreviousHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var seen: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen = e }
        try {
            // onCreate runs again after the recording handler is set, so the handler it installs
            // has to pass the crash on to that one.
            app.onCreate()
            val crash = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertSame(crash, seen)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun persianAndArabicDigitsBecomeAscii() {
        // The input mixes Persian and Arabic-Indic digits, and its hyphen and space must stay as
        // they are.
        assertEquals("0912-345 6789", App.toEnglishDigits("۰۹۱۲-٣٤٥ ۶۷۸۹"))
    }
}
