package contractor

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import contractor.sabahbar.R
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import unnamed.SessionStore
import backend.StubBackend
import contractor.data.local.AppDatabase
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import java.time.Duration

/** The stub backend for one test, with the app pointed at it and a new database. */
class StubBackendRule : ExternalResource() {
    val backend = StubBackend()

    override fun before() {
        backend.start()
        // Clearing the kept instance makes this test build a new database.
        AppDatabase.INSTANCE = null
        // This is set before the test starts any screen, so every request reaches this backend.
        System.setProperty(ApiService.BASE_URL_SETTING, backend.baseUrl)
    }

    override fun after() {
        backend.stop()
        // Clearing the property keeps the next test from reaching a backend that has stopped.
        System.clearProperty(ApiService.BASE_URL_SETTING)
    }

    /**
     * A session for [phone] in the app and, unless [onBackend] is false, on the backend, with an
     * active account there.
     */
    fun signIn(phone: String, onBackend: Boolean = true) {
        // When onBackend is false, the app holds a token that the backend does not know.
        if (onBackend) backend.state.getAsJsonObject("sessions").addProperty(phone, "token-1")
        // The active profile is added even when the session is not.
        backend.state.getAsJsonObject("profiles").add(phone, JsonObject().apply { addProperty("IsActive", "1") })
        SessionStore.getInstance().putString("phone", phone)
        // This token must match the one given to the backend's session above.
        SessionStore.getInstance().putString("token", "token-1")
    }

    /** Lays [list] out on a tall screen until it holds [count] rows. */
    fun rows(list: RecyclerView, count: Int): RecyclerView {
        waitFor {
            // A fixed 1080×4000 size lets the list lay out rows without a window. Only rows that
            // fit in 4000 px become children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.adapter?.itemCount == count
        }
        // This runs again after the wait, so a timeout reports the real count.
        org.junit.Assert.assertEquals(count, list.adapter!!.itemCount)
        return list
    }

    /** Runs the main looper, the clock included, until [done] or 10 s. */
    fun waitFor(done: () -> Boolean) {
        // The limit is 10 s of wall-clock time, not of the fake clock.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the fake clock 100 ms so delayed work runs, and the sleep lets
            // background threads go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Taps [picker], searches for the one name (several are checked in the whole list), taps the
     * rows and closes the picker, as a user picks.
     */
    fun pick(picker: View, vararg names: String) {
        // This taps again until the search dialog shows, since the picker may still be loading.
        waitFor { picker.performClick(); ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<View>(R.id.edit_search) != null } }
        val dialog = ShadowDialog.getLatestDialog()
        // Only a single name is typed into the search. With several names the search stays empty,
        // so the whole list is shown.
        names.singleOrNull()?.let { dialog.findViewById<EditText>(R.id.edit_search).setText(it) }
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler).apply {
            // Laying out the list makes its rows children that can be found and tapped.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // first() throws NoSuchElementException when a name is not among the rows laid out.
        for (name in names) (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_title).text == name }.performClick()
        // Some pickers close after a tap, so the dismiss button is tapped only if the dialog is
        // still open.
        if (dialog.isShowing) dialog.findViewById<View>(R.id.button_dismiss).performClick()
    }
}
