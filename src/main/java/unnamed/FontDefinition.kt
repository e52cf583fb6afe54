package unnamed

/**
 * A font of the app, by its resource id.
 */
class FontDefinition(@JvmField val resId: Int)
