package contractor.data.model

import unnamed.lm1

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any key missing from the source data stays null. Each field carries an lm1 annotation naming its
 * JSON key. Score is a Float, isUse and isReject are Ints; everything else is kept
 * as a String.
 */
data class CompanyList(
    @field:lm1("FreightID") var freightID: String? = null,
    @field:lm1("ID") var id: String? = null,
    @field:lm1("CompanyID") var companyID: String? = null,
    @field:lm1("BranchID") var branchID: String? = null,
    @field:lm1("CompanyName") var companyName: String? = null,
    @field:lm1("CompanyMobile") var companyMobile: String? = null,
    @field:lm1("CityCode") var cityCode: String? = null,
    @field:lm1("CityName") var cityName: String? = null,
    @field:lm1("TargetCityCode") var targetCityCode: String? = null,
    @field:lm1("TargetCityName") var targetCityName: String? = null,
    @field:lm1("VehicleCapacity") var vehicleCapacity: String? = null,
    @field:lm1("VehicleLoaderType") var vehicleLoaderType: String? = null,
    @field:lm1("ShipmentConditions") var shipmentConditions: String? = null,
    @field:lm1("CompanyType") var companyType: String? = null,
    @field:lm1("Score") var score: Float? = null,
    @field:lm1("NumberScores") var numberScores: String? = null,
    @field:lm1("IsUse") var isUse: Int? = null,
    @field:lm1("Freight") var freight: String? = null,
    @field:lm1("Address") var address: String? = null,
    @field:lm1("IsReject") var isReject: Int? = null,
    @field:lm1("UserID") var userID: String? = null
)
