package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any key missing from the source data stays null. Each field carries a SerializedName annotation naming its
 * JSON key. Score is a Float, isUse and isReject are Ints; everything else is kept
 * as a String.
 */
data class CompanyList(
    @field:SerializedName("FreightID") var freightID: String? = null,
    @field:SerializedName("ID") var id: String? = null,
    @field:SerializedName("CompanyID") var companyID: String? = null,
    @field:SerializedName("BranchID") var branchID: String? = null,
    @field:SerializedName("CompanyName") var companyName: String? = null,
    @field:SerializedName("CompanyMobile") var companyMobile: String? = null,
    @field:SerializedName("CityCode") var cityCode: String? = null,
    @field:SerializedName("CityName") var cityName: String? = null,
    @field:SerializedName("TargetCityCode") var targetCityCode: String? = null,
    @field:SerializedName("TargetCityName") var targetCityName: String? = null,
    @field:SerializedName("VehicleCapacity") var vehicleCapacity: String? = null,
    @field:SerializedName("VehicleLoaderType") var vehicleLoaderType: String? = null,
    @field:SerializedName("ShipmentConditions") var shipmentConditions: String? = null,
    @field:SerializedName("CompanyType") var companyType: String? = null,
    @field:SerializedName("Score") var score: Float? = null,
    @field:SerializedName("NumberScores") var numberScores: String? = null,
    @field:SerializedName("IsUse") var isUse: Int? = null,
    @field:SerializedName("Freight") var freight: String? = null,
    @field:SerializedName("Address") var address: String? = null,
    @field:SerializedName("IsReject") var isReject: Int? = null,
    @field:SerializedName("UserID") var userID: String? = null
)
