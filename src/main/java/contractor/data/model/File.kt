/*
 * Immutable record linking a file path to a request code, with two integer status fields.
 */
package contractor.data.model

data class File(
    val id: Int,
    val request_code: String,
    val file_path: String,
    val status_file: Int,
    val status_type_file: Int
)
