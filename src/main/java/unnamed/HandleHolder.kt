package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Wraps a SavedStateHandle in a ViewModel so it can be passed where a ViewModel is expected.
 */
class HandleHolder(val handle: SavedStateHandle) : ViewModel()
