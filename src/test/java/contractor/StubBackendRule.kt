package contractor

import android.os.Looper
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
        AppDatabase.INSTANCE = null
        System.setProperty(ApiService.BASE_URL_SETTING, backend.baseUrl)
    }

    override fun after() {
        backend.stop()
        System.clearProperty(ApiService.BASE_URL_SETTING)
    }

    /** Runs the main looper, the clock included, until [done] or 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
