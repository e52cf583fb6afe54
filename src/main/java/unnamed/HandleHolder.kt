package unnamed

import androidx.lifecycle.ViewModel

/**
 * Wraps a Handle in a ViewModel so it can be passed where a ViewModel is expected.
 */
class HandleHolder(val handle: Handle) : ViewModel()
