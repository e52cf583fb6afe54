/*
 * Gson-mapped reply to a cargo insert, where statusCode is a Boolean and cargoCode may be null.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

data class InsertCargoResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Boolean,
    @SerializedName("CargoCode")
    val cargoCode: Long?
)
