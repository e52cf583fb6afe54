/*
 * Holds one contractor's profile as nullable, mutable fields, all defaulting to null, so a profile
 * can be built from any subset of values. Generated equality, hashing, copy and text cover only
 * the constructor properties. The active property reads and writes the same storage as isActive.
 */
package contractor.data.model

/**
 * Because equality and hashCode use these var fields, changing a field after storing the profile
 * as a hash key or set element can make it unfindable. fullName and isManager are val, so only
 * construction or copy sets them.
 */
data class Profile(
    var contractorID: String? = null,
    var contractorGroupID: String? = null,
    var fName: String? = null,
    var lName: String? = null,
    var fathername: String? = null,
    var melliCode: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var stateCode: String? = null,
    var stateName: String? = null,
    var address: String? = null,
    var mainBoss: String? = null,
    var bossMobile: String? = null,
    var coordinator: String? = null,
    var coordinatorMobile: String? = null,
    var phone: String? = null,
    var mobile: String? = null,
    var fax: String? = null,
    var mail: String? = null,
    var website: String? = null,
    var mode: Int? = null,
    var contractNumberJeyOil: String? = null,
    var contractNumberOilCompany: String? = null,
    var loadingLocationTitle: String? = null,
    var loadingCityCode: String? = null,
    var loadingCityName: String? = null,
    var loadingStateCode: String? = null,
    var loadingStateName: String? = null,
    var postalCode: String? = null,
    var naverID: String? = null,
    var code: String? = null,
    var refCompanyID: String? = null,
    var token: String? = null,
    var isSubmitedMobile: String? = null,
    var isSubmitedPhone: String? = null,
    var isSubmitedAddress: String? = null,
    var isSubmitedMelliCode: String? = null,
    var isActive: Int? = null,
    var descriptionContractor: String? = null,
    val fullName: String? = null,
    val isManager: String? = null,
    var groupName: String? = null,
) {
    // Kept out of equals, hashCode and toString
    var id: Long = 0

    /** The same as isActive. */
    var active: Int?
        @JvmName("getActiveState") get() = isActive
        // The isActive property already compiles to a JVM setter named setActive, so without this
        // rename the two would clash.
        @JvmName("setActiveState") set(value) { isActive = value }
}
