/*
 * One element of that "data" array; Gson maps the capitalised keys Distance, Name and Price here.
 */
package contractor.data.model.melco.priceResponse

import com.google.gson.annotations.SerializedName

data class GetPriceResponseData(
    @SerializedName("Distance")
    val distance: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price")
    val price: Int
)
