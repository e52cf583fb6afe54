/*
 * Pairs a status code and title with an untyped Result that callers must cast.
 */
package contractor.data.model

data class InquiryStatus(
    val StatusCode: String,
    val StatusTitle: String,
    val Result: Any
)
