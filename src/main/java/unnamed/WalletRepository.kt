package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The contractor's account on the backend: the profile's details (kind 0) and the wallet (kind 1).
 */
class WalletRepository(val dispatcher: CoroutineDispatcher, val apiService: ApiService, val kind: Int)

