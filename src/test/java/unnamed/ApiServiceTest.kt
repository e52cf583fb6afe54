/*
 * Checks that safeApiCall turns answers into SuccessResult or ApiErrorResult. The ApiService under
 * test is built by the app's component and talks to a stub backend started for each test instance.
 */
package unnamed

import backend.StubBackend
import contractor.data.model.Version
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val backend = StubBackend().start()

    private fun api(): ApiService {
        // The property is set before the component builds the service, so that service is pointed
        // at this backend's port.
        System.setProperty(ApiService.BASE_URL_SETTING, backend.baseUrl)
        return AppComponent(RuntimeEnvironment.getApplication()).apiServiceProvider.get() as ApiService
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ApiService.BASE_URL_SETTING)
    }

    @Test
    fun answersComeBackAsApiResults() = runBlocking {
        val api = api()
        assertEquals(SuccessResult(Version("102", "100")), safeApiCall { api.checkVersion(Versions.current) })

        // The first call got 200, so the app's version is at least the current 102. Raising the
        // current version to 103 puts the app below current but not below the minimum of 100, so
        // the backend answers 425.
        backend.state.addProperty("currentVersion", 103)
        val error = safeApiCall { api.checkVersion(Versions.current) } as ApiErrorResult
        assertEquals(425, error.code)
        assertTrue(error.message!!.contains("a newer version is available"))
        // A failure that carries no message still comes back as an error.
        assertEquals(ApiErrorResult(0, null), safeApiCall { throw IllegalStateException() })

        backend.stop()
        val failed = safeApiCall { api.checkVersion(Versions.current) } as ApiErrorResult
        assertTrue(failed.message!!.contains("Failed to connect"))
    }
}
