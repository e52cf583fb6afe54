/*
 * Immutable loader-type record with the same id-and-two-labels shape as VehicleCapacity.
 */
package contractor.data.model

data class VehicleLoaderType(
    val id: Int,
    val type: String,
    val typeEn: String,
)
