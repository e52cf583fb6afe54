package unnamed

import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow
import com.google.android.material.snackbar.Snackbar

/** A load as a list screen shows it: under way, its data, or the error it ended with. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    /**
     * A null data is still a finished load, with nothing to show.
     */
    data class Success<out T>(val data: T?) : Resource<T>()

    data class Failure(val throwable: Throwable) : Resource<Nothing>()
}

/** The bar at the bottom of a screen that tells an error. */
object SnackbarHelper {
    fun showProfileError(view: View, error: Throwable) = showGeneralError(view, error)

    /**
     * An error without a message shows a fixed text instead.
     */
    fun showGeneralError(view: View, error: Throwable) =
        Snackbar.make(view, error.message ?: "خطا در ارتباط با سرور", Snackbar.LENGTH_LONG).show()
}

/** The errors a screen is told of, as events. */
object NavigationUtils {
    /**
     * There is no replay, so an event sent while nothing collects is lost. The one-slot buffer
     * lets one event wait for a slow collector.
     */
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}

/** An error to show in the screen's bar. */
class GENERAL_ERROR(val error: Throwable)
