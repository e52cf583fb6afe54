package contractor.data.model

import unnamed.lm1

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any key missing from the source data stays null. Each field carries an lm1 annotation naming the
 * same key as the property. Score is a Float, IsUse and IsReject are Ints; everything else is kept
 * as a String.
 */
data class CompanyList(
    @field:lm1("FreightID") var FreightID: String? = null,
    @field:lm1("ID") var ID: String? = null,
    @field:lm1("CompanyID") var CompanyID: String? = null,
    @field:lm1("BranchID") var BranchID: String? = null,
    @field:lm1("CompanyName") var CompanyName: String? = null,
    @field:lm1("CompanyMobile") var CompanyMobile: String? = null,
    @field:lm1("CityCode") var CityCode: String? = null,
    @field:lm1("CityName") var CityName: String? = null,
    @field:lm1("TargetCityCode") var TargetCityCode: String? = null,
    @field:lm1("TargetCityName") var TargetCityName: String? = null,
    @field:lm1("VehicleCapacity") var VehicleCapacity: String? = null,
    @field:lm1("VehicleLoaderType") var VehicleLoaderType: String? = null,
    @field:lm1("ShipmentConditions") var ShipmentConditions: String? = null,
    @field:lm1("CompanyType") var CompanyType: String? = null,
    @field:lm1("Score") var Score: Float? = null,
    @field:lm1("NumberScores") var NumberScores: String? = null,
    @field:lm1("IsUse") var IsUse: Int? = null,
    @field:lm1("Freight") var Freight: String? = null,
    @field:lm1("Address") var Address: String? = null,
    @field:lm1("IsReject") var IsReject: Int? = null,
    @field:lm1("UserID") var UserID: String? = null
)
