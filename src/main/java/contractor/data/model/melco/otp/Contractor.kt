/*
 * Gson fills this contractor profile from the JSON keys named in SerializedName, so Kotlin names
 * may differ from wire names, as MelliCode lands in nationalCode and Phone in contractorLaneLine.
 * Every field is nullable, so a missing or null key yields null.
 */
package contractor.data.model.melco.otp

import com.google.gson.annotations.SerializedName

data class Contractor(
    @SerializedName("Address")
    val address: String?,
    @SerializedName("BossMobile")
    val bossMobile: String?,
    @SerializedName("CityCode")
    val cityCode: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("ContractorGroupID")
    val contractorGroupID: String?,
    @SerializedName("ContractorID")
    val contractorID: String?,
    @SerializedName("CreatedAt")
    val createdAt: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Fathername")
    val fatherName: String?,
    @SerializedName("IsActive")
    val isActive: Int?,
    @SerializedName("IsManage")
    val isManage: String?,
    @SerializedName("MainBoss")
    val mainBoss: String?,
    @SerializedName("MelliCode")
    val nationalCode: String?,
    @SerializedName("Mobile")
    val mobile: String?,
    @SerializedName("Name")
    val fullName: String?,
    @SerializedName("Phone")
    val contractorLaneLine: String?,
    @SerializedName("PostalCode")
    val postalCode: String?,
    @SerializedName("GroupName")
    val groupName: String?,
    @SerializedName("StateCode")
    val stateCode: String?,
    @SerializedName("StateName")
    val stateName: String?,
    @SerializedName("UserID")
    val userID: String?
)
