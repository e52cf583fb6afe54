package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource of the app.
 */
object FontLoader {
    @JvmStatic
    fun load(context: Context, resId: Int): Typeface? = ResourcesCompat.getFont(context, resId)
}
