package unnamed

/**
 * Pairs a callback with whether it is currently enabled.
 */
class CallbackEntry(val callback: CallbackInterface, val enabled: Boolean)
