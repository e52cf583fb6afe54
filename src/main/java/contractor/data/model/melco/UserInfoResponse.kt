/*
 * Holds the fields of a user-info JSON response, with Gson filling each property from the key
 * named in its SerializedName annotation rather than from the Kotlin name. That is why, for
 * example, the JSON key MelliCode lands in nationalCode and Name lands in fullName.
 */
package contractor.data.model.melco

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null, and callers
 * must check for that. IsActive is the only number; every other value, ids and codes included, is
 * kept as a String exactly as it arrives.
 */
data class UserInfoResponse(
    @SerializedName("AccountID")
    val accountID: String?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("AndroidVersion")
    val androidVersion: String?,

    @SerializedName("AppVersion")
    val appVersion: String?,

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

    @SerializedName("ContractorTokenID")
    val contractorTokenID: String?,

    @SerializedName("CreatedAt")
    val createdAt: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("DeviceName")
    val deviceName: String?,

    @SerializedName("DeviceToken")
    val deviceToken: String?,

    @SerializedName("FCMToken")
    val fCMToken: String?,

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
    val phone: String?,

    @SerializedName("PostalCode")
    val postalCode: String?,

    @SerializedName("StateCode")
    val stateCode: String?,

    @SerializedName("StateName")
    val stateName: String?,

    @SerializedName("GroupName")
    val groupName: String?,

    @SerializedName("UserID")
    val userID: String?
)
