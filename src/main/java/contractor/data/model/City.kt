/*
 * Immutable city record; data class equality and hashing compare all six constructor fields.
 */
package contractor.data.model

data class City(
    val id: Int,
    val cityXid: Double,
    val cityName: String,
    val taxId: Double,
    val taxOstan: Double,
    val codeAnbar: String
)
