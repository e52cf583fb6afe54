/*
 * Immutable trailer record; minWeight is a Double while maxWeight is an Int.
 */
package contractor.data.model

data class TrailerType(
    val id: Long,
    val vehicleTypeCode: Int,
    val vehicleTypeName: String,
    val minWeight: Double,
    val maxWeight: Int,
    val speciallyFale: Int,
)
