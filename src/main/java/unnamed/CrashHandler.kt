package unnamed

/**
 * The app's uncaught-exception handler: it passes each crash on to the handler that was installed
 * before it.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Must be set to the previous handler before this one is installed. While it is null, nothing
     * is passed on.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
