package contractor.data.model.melco.otp

import unnamed.JsonKey

/**
 * Every field is nullable, so a partial record still parses. Several Kotlin names differ from
 * their JSON keys: "MelliCode" maps to nationalCode, "Name" to fullName and "Phone" to
 * contractorLaneLine. IsActive is the only numeric field; the other flags and IDs stay strings.
 */
data class Contractor(
    @JsonKey("Address")
    val address: String?,
    @JsonKey("BossMobile")
    val bossMobile: String?,
    @JsonKey("CityCode")
    val cityCode: String?,
    @JsonKey("CityName")
    val cityName: String?,
    @JsonKey("ContractorGroupID")
    val contractorGroupID: String?,
    @JsonKey("ContractorID")
    val contractorID: String?,
    @JsonKey("CreatedAt")
    val createdAt: String?,
    @JsonKey("Description")
    val description: String?,
    @JsonKey("Fathername")
    val fatherName: String?,
    @JsonKey("IsActive")
    val isActive: Int?,
    @JsonKey("IsManage")
    val isManage: String?,
    @JsonKey("MainBoss")
    val mainBoss: String?,
    @JsonKey("MelliCode")
    val nationalCode: String?,
    @JsonKey("Mobile")
    val mobile: String?,
    @JsonKey("Name")
    val fullName: String?,
    @JsonKey("Phone")
    val contractorLaneLine: String?,
    @JsonKey("PostalCode")
    val postalCode: String?,
    @JsonKey("GroupName")
    val groupName: String?,
    @JsonKey("StateCode")
    val stateCode: String?,
    @JsonKey("StateName")
    val stateName: String?,
    @JsonKey("UserID")
    val userID: String?
)
