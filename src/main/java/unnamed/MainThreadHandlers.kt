@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.android.HandlerContext

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandlers {


    companion object {
        @Volatile
        private var choreographer: Choreographer? = null


        /** The main thread's client, or null where none can be made. */
        @JvmField
        val mainThreadClient: kotlinx.coroutines.android.HandlerDispatcher? = kotlin.runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()


        // Creates an asynchronous Handler for the looper through reflection,
        // falling back to a plain Handler when the hidden constructor is missing
        public fun createMainHandler(looper: Looper): Handler {
            // From API 28 the public Handler.createAsync is used, and exceptions from it are not
            // caught.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else kotlin.runCatching {
                // Below API 28 the hidden (Looper, Callback, Boolean) constructor with true makes
                // an async handler.
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java,
                    ).newInstance(looper, null, true)
            }.getOrElse {
                // Only a missing constructor falls back to a synchronous Handler; other failures
                // propagate.
                if (it is NoSuchMethodException) Handler(looper)
                else throw it
            }
        }
    }
}
