package unnamed

import android.app.Application

/**
 * The superclass of the app's Application.
 */
open class BaseApplication : Application()
