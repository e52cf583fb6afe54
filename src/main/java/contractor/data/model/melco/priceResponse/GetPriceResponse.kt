/*
 * Gson-parsed price answer: two city names, plus the JSON "data" array read into responseData.
 */
package contractor.data.model.melco.priceResponse

import com.google.gson.annotations.SerializedName

data class GetPriceResponse(
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("data")
    val responseData: List<GetPriceResponseData>,
    @SerializedName("targetCityName")
    val targetCityName: String
)
