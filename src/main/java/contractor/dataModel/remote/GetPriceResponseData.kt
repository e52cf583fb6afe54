/*
 * One price row, which Gson fills from the capitalised keys Distance, Name and Price.
 */
package contractor.dataModel.remote

import com.google.gson.annotations.SerializedName

data class GetPriceResponseData(
    @SerializedName("Distance")
    val distance: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price")
    val price: Int
)
