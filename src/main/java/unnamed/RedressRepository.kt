package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Complaints (redress) on the backend. ViewModelSupplier sets its dispatcher and service.
 */
class RedressRepository(val kind: Int, val variant: Int) {
    /**
     * Both must be set before first use, or reading them throws.
     */
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var apiService: ApiService
}
