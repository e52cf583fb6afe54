/*
 * Immutable capacity option pairing a numeric id with two text labels.
 */
package contractor.data.model

data class VehicleCapacity(
    val id: Int,
    val type: String,
    val typeEn: String,
)
