package unnamed

import android.app.Application

/**
 * The superclass of the app's Application: it builds the app's object graph once.
 */
open class BaseApplication : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
    }
}
