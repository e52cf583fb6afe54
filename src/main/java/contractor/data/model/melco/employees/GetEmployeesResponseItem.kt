/*
 * Maps one employee JSON object through Gson, where each @SerializedName binds a capitalized key
 * such as "IsActive" to its camel-case property.
 */
package contractor.data.model.melco.employees

import com.google.gson.annotations.SerializedName

data class GetEmployeesResponseItem(
    @SerializedName("ContractorID")
    val contractorID: String,
    @SerializedName("DeviceToken")
    val deviceToken: String,
    @SerializedName("Mobile")
    val mobile: String,
    @SerializedName("IsActive")
    val isActive: String,
    @SerializedName("Name")
    val name: String
)
