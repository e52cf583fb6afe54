/*
 * Gson maps an OTP check reply into a token and an optional contractor record.
 */
package contractor.data.model.melco.otp

import com.google.gson.annotations.SerializedName

data class CheckOTPMelcoResponse(

    @SerializedName("Contractor")
    val contractor: Contractor?,
    @SerializedName("Token")
    val token: String
)
