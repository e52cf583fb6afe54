/*
 * Converts a profile reply with nullable fields into a Profile, putting a default in place of each
 * missing value.
 */
package contractor.dataModel.user

import contractor.data.model.Profile

object ProfileMapper {

    /**
     * Missing strings become empty strings. contractorID falls back to "0" and is passed as both
     * of the first two arguments. mode and isActive go through toInt() and fall back to 0.
     */
    fun mapResponseToProfileEntity(data: ProfileResponse): Profile {
        // The arguments are positional, so their order must match the Profile constructor. The
        // last argument joins the first and last names with a space, so firstName "A" with a null
        // lastName gives "A " with a trailing space.
        return Profile(
            data.contractorID ?: "0",
            data.contractorID ?: "0",
            data.firstName ?: "",
            data.lastName ?: "",
            data.fatherName ?: "",
            data.nationalCode ?: "",
            data.cityCode ?: "",
            data.cityName ?: "",
            data.stateCode ?: "",
            data.stateName ?: "",
            data.address ?: "",
            data.mainBoss ?: "",
            data.bossMobile ?: "",
            data.coordinator ?: "",
            data.coordinatorMobile ?: "",
            data.phone ?: "",
            data.mobile ?: "",
            data.fax ?: "",
            data.mail ?: "",
            data.website ?: "",
            data.mode?.toInt() ?: 0,
            data.contractNumberJeyOil ?: "",
            data.contractNumberOilCompany ?: "",
            data.loadingLocationTitle ?: "",
            data.loadingCityCode ?: "",
            data.loadingCityName ?: "",
            data.loadingStateCode ?: "",
            data.loadingStateName ?: "",
            data.postalCode ?: "",
            data.naverID ?: "",
            data.code ?: "",
            data.refCompanyID ?: "",
            data.contractorTokenID ?: "",
            data.isSubmittedMobile ?: "",
            data.isSubmittedPhone ?: "",
            data.isSubmittedAddress ?: "",
            data.isSubmittedNationalCode ?: "",
            data.isActive?.toInt() ?: 0,
            data.descriptionContractor ?: "",
            "${data.firstName ?: ""} ${data.lastName ?: ""}"
        )
    }

}
