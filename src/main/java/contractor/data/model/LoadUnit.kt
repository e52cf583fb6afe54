/*
 * Load unit record whose ids are required while its name and description may be null.
 */
package contractor.data.model

data class LoadUnit(
    val id : Long,
    val xid : Int,
    val unitName : String?,
    val description : String?)
