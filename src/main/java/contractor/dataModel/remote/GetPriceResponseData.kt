package contractor.dataModel.remote

import unnamed.lm1

/**
 * Distance and Price are non-null Int, so each row must carry both keys.
 */
data class GetPriceResponseData(
    @lm1("Distance")
    val distance: Int,
    @lm1("Name")
    val name: String,
    @lm1("Price")
    val price: Int
)
