package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A load as a list screen shows it: under way, its data, or the error it ended with. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T?) : Resource<T>()

    data class Failure(val throwable: Throwable) : Resource<Nothing>()
}

/** The bar at the bottom of a screen that tells an error. */
object SnackbarHelper {
    fun showProfileError(view: View, error: Throwable) = showGeneralError(view, error)

    fun showGeneralError(view: View, error: Throwable) =
        Snackbar.make(view, error.message ?: "خطا در ارتباط با سرور", Snackbar.LENGTH_LONG).show()
}
