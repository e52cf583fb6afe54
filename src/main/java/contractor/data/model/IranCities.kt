/*
 * City record whose name may be null; data class equality compares all five fields.
 */
package contractor.data.model

data class IranCities(
    val id: Int,
    val cityXid: Int,
    val cityName: String?,
    val taxId: Double,
    val taxState: Int )
