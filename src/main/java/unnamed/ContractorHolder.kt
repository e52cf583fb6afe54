package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The bills repository AdaptiveBillsViewModel works through, on the backend and the I/O dispatcher.
 */
class ContractorHolder(val apiService: ApiService, val dispatcher: CoroutineDispatcher)
