/*
 * Calls the signUp endpoint on service.api with two fixed account strings and the stored contact
 * fields, and returns whatever that call returns.
 */
package unnamed

class ContractorSignUpCoroutine(
    val service: ContractorHolder,

    val firstName: String, val lastName: String, val email: String,
    val phone: String, val address: String
) {
    suspend operator fun invoke(): Any? {
        // The call's result is returned as is.
        return service.api.signUp(
            "YOUR_API_USERNAME",
            "YOUR_API_SECRET",
            firstName,
            lastName,
            email,
            phone,
            address
        )
    }
}
