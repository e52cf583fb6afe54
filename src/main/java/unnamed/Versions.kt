package unnamed

/**
 * The app's version code.
 */
object Versions {
    @JvmField
    val current = 102
}
