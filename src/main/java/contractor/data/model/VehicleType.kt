/*
 * Holds TrailerType's six fields plus loader-link and type code and text pairs; data-class
 * equality compares all ten.
 */
package contractor.data.model

data class VehicleType(
    val id: Long,
    val vehicleTypeCode: Int,
    val vehicleTypeName: String,
    val minWeight: Double,
    val maxWeight: Int,
    val speciallyFale: Int,
    val loaderLinkTypeCode: String,
    val loaderLinkTypeTitle: String,
    val typeCode: Int,
    val typDesc: String,
)
