package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The messages the backend holds for the contractor.
 */
class MessagesRepository(val apiService: ApiService, val dispatcher: CoroutineDispatcher)
