/*
 * State record with a Long id, a Double stateXid and a name that may be null.
 */
package contractor.data.model

data class State(
    val id: Long,
    val stateXid: Double,
    val stateName: String?
)
