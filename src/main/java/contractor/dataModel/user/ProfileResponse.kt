/*
 * Holds a user profile decoded by Gson from a JSON object, as one immutable value. Each
 * @SerializedName gives the exact JSON key, so Kotlin property names can differ from the keys, and
 * renaming a property does not break decoding. A key that is missing or null in the JSON leaves
 * its property null.
 */
package contractor.dataModel.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for each field. Flags such as isActive
 * and the isSubmitted fields are strings, not booleans, so checks must compare text. profileImage
 * is typed Any?, so Gson picks its runtime type from the JSON: a String, Double, Boolean, List or
 * Map, or null. As a data class, equals, hashCode and copy cover all fields, so two profiles are
 * equal only when every field matches.
 */
data class ProfileResponse(
    @SerializedName("AccountID")
    val accountID: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("BossMobile")
    val bossMobile: String?,
    @SerializedName("CityCode")
    val cityCode: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("ContractNumberJeyOil")
    val contractNumberJeyOil: String?,
    @SerializedName("ContractNumberOilCompany")
    val contractNumberOilCompany: String?,
    @SerializedName("ContractorID")
    val contractorID: String?,
    @SerializedName("ContractorTokenID")
    val contractorTokenID: String?,
    @SerializedName("Coordinator")
    val coordinator: String?,
    @SerializedName("CoordinatorMobile")
    val coordinatorMobile: String?,
    @SerializedName("DescriptionContractor")
    val descriptionContractor: String?,
    @SerializedName("FName")
    val firstName: String?,
    @SerializedName("Fathername")
    val fatherName: String?,
    @SerializedName("Fax")
    val fax: String?,
    @SerializedName("IsActive")
    val isActive: String?,
    @SerializedName("IsSubmitedAddress")
    val isSubmittedAddress: String?,
    @SerializedName("IsSubmitedMelliCode")
    val isSubmittedNationalCode: String?,
    @SerializedName("IsSubmitedMobile")
    val isSubmittedMobile: String?,
    @SerializedName("IsSubmitedPhone")
    val isSubmittedPhone: String?,
    @SerializedName("LName")
    val lastName: String?,
    @SerializedName("LoadingCityCode")
    val loadingCityCode: String?,
    @SerializedName("LoadingCityName")
    val loadingCityName: String?,
    @SerializedName("LoadingLocationTitle")
    val loadingLocationTitle: String?,
    @SerializedName("LoadingStateCode")
    val loadingStateCode: String?,
    @SerializedName("LoadingStateName")
    val loadingStateName: String?,
    @SerializedName("Mail")
    val mail: String?,
    @SerializedName("MainBoss")
    val mainBoss: String?,
    @SerializedName("MelliCode")
    val nationalCode: String?,
    @SerializedName("Mobile")
    val mobile: String?,
    @SerializedName("Mode")
    val mode: String?,
    @SerializedName("NaverID")
    val naverID: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("PostalCode")
    val postalCode: String?,
    @SerializedName("ProfileImage")
    val profileImage: Any?,
    @SerializedName("RefCompanyID")
    val refCompanyID: String?,
    @SerializedName("StateCode")
    val stateCode: String?,
    @SerializedName("StateName")
    val stateName: String?,
    @SerializedName("UserID")
    val userID: String?,
    @SerializedName("Website")
    val website: String?
)
