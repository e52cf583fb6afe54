/*
 * Holds one redress record as Gson decodes it from a JSON object whose keys are capitalised names
 * such as "RedressCode" or "CompanyMelliCode". Each @SerializedName ties one JSON key to one
 * property, so a Kotlin name can differ from its key (for example "LName" fills lastName,
 * "CompanyMelliCode" fills companyNationalCode) while the same key is still read and written. The
 * class has no logic of its own and serves as a plain value holder for the parsed data.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for the JSON value: a String for text, a Double
 * for any number, a Boolean, a List, a map for a nested object, or null, so a reader must check
 * the runtime type before using one. String properties also accept JSON numbers, because Gson's
 * String adapter returns a number's text, so "Price" sent as 12 or "12" reads as text either way.
 * As a data class, equals, hashCode and copy() cover every property listed here.
 */
data class RedressDataResponse(
    @SerializedName("BranchID")
    val branchID: String,
    @SerializedName("CityCode")
    val cityCode: String,
    @SerializedName("CityName")
    val cityName: String,
    @SerializedName("CompanyID")
    val companyID: String,
    @SerializedName("CompanyMelliCode")
    val companyNationalCode: String,
    @SerializedName("CompanyName")
    val companyName: String,
    @SerializedName("ContractorMobile")
    val contractorMobile: String,
    @SerializedName("ContractorName")
    val contractorName: String,
    @SerializedName("DescriptionRedress")
    val descriptionRedress: String,
    @SerializedName("DriverMelliCode")
    val driverNationalCode: Any,
    @SerializedName("DriverName")
    val driverName: Any,
    @SerializedName("FName")
    val fName: Any,
    @SerializedName("FinishedFullTime")
    val finishedFullTime: Any,
    @SerializedName("FinishedOperator")
    val finishedOperator: Any,
    @SerializedName("GoodCode")
    val goodCode: Any,
    @SerializedName("GoodID")
    val goodID: String,
    @SerializedName("ID")
    val id: String,
    @SerializedName("LName")
    val lastName: Any,
    @SerializedName("LoaderType")
    val loaderType: String,
    @SerializedName("Mobile")
    val mobile: Any,
    @SerializedName("NotificationFullTime")
    val notificationFullTime: String,
    @SerializedName("Price")
    val price: String,
    @SerializedName("ProcessType")
    val processType: String,
    @SerializedName("RecoveryDescription")
    val recoveryDescription: Any,
    @SerializedName("RedressCode")
    val redressCode: String,
    @SerializedName("RedressFor")
    val redressFor: Any,
    @SerializedName("RedressPrice")
    val redressPrice: Any,
    @SerializedName("RedressStatus")
    val redressStatus: String,
    @SerializedName("RedressSupplyFrom")
    val redressSupplyFrom: Any,
    @SerializedName("RequestCount")
    val requestCount: String,
    @SerializedName("StateCode")
    val stateCode: String,
    @SerializedName("StateName")
    val stateName: String,
    @SerializedName("SubmitDate")
    val submitDate: String,
    @SerializedName("SubmitFullTime")
    val submitFullTime: String,
    @SerializedName("SubmitTime")
    val submitTime: String,
    @SerializedName("TargetCityCode")
    val targetCityCode: String,
    @SerializedName("TargetCityName")
    val targetCityName: String,
    @SerializedName("TargetStateCode")
    val targetStateCode: String,
    @SerializedName("TargetStateName")
    val targetStateName: String,
    @SerializedName("ToUserId")
    val toUserId: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("UserID")
    val userID: String,
    @SerializedName("VehicleCapacity")
    val vehicleCapacity: Any,
    @SerializedName("VehicleLoaderType")
    val vehicleLoaderType: String
)
