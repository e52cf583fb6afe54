package unnamed

/**
 * Wraps a Handle in a BaseObject so it can be passed where a BaseObject is expected.
 */
class HandleHolder(val handle: Handle) : BaseObject()
