/*
 * Immutable goods record; as a data class, equality and copy cover all six fields.
 */
package contractor.data.model

data class Good(
    val id: Long,
    val xid: Double,
    val goodName: String,
    val insuranceGroup: Int,
    val haabAnbCode: Int,
    val isActive: Boolean)
