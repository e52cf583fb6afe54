package unnamed

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The superclass of the app's Application: it builds the app's object graph once.
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    lateinit var component: AppComponent

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // Built after super.onCreate; reading the lateinit component before this throws.
        component = AppComponent(this)
    }
}
