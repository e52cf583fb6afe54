package contractor.dataModel.remote

import contractor.data.model.melco.priceResponse.GetPriceResponseData
import unnamed.lm1

/**
 * Field names come from the lm1 keys; the price rows arrive under the key "data".
 */
data class GetPriceResponse(
    @lm1("cityName")
    val cityName: String,
    @lm1("data")
    val responseData: List<GetPriceResponseData>,
    @lm1("targetCityName")
    val targetCityName: String
)
