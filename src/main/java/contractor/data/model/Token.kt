/*
 * Immutable bundle of strings; every field has a default, so Token() builds with no arguments.
 */
package contractor.data.model

data class Token(
    val token : String = "",
    val mobile : String= "",
    val nationalCode : String= "",
    val smsToken : String= "",
    val imei : String= "",
    val version : String= "",
)
