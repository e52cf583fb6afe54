package contractor.data.model.melco.otp

import unnamed.JsonKey

/**
 * Contractor may be absent while token is non-null, so a missing "Token" key fails parsing.
 */
data class CheckOTPMelcoResponse(

    @JsonKey("Contractor")
    val contractor: Contractor?,
    @JsonKey("Token")
    val token: String
)
