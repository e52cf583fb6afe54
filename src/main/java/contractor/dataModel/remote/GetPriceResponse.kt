package contractor.dataModel.remote

import contractor.data.model.melco.priceResponse.GetPriceResponseData
import com.google.gson.annotations.SerializedName

/**
 * Field names come from the SerializedName keys; the price rows arrive under the key "data".
 */
data class GetPriceResponse(
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("data")
    val responseData: List<GetPriceResponseData>,
    @SerializedName("targetCityName")
    val targetCityName: String
)
