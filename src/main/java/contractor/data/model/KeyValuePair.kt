/*
 * Mutable entry whose fields are all var, so key, value, description, drawable id and checked flag
 * can change in place.
 */
package contractor.data.model

data class KeyValuePair(var key: String,
                   var value: String,
                   var desc: String,
                   var drawableId: Int,
                   var checked: Boolean
)
