package unnamed

class ContractorSignUpCoroutine(
    val service: ContractorHolder,

    val firstName: String, val lastName: String, val email: String,
    val phone: String, val address: String
) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException when service.api is not a ContractorApi; the call's result is
        // returned as is.
        return (service.api as ContractorApi).signUp(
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
