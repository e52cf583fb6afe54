/*
 * Logs in through the holder's API service with fixed client credentials, the user's name and
 * secret, the constant 1 and a device token.
 */
package unnamed

class AuthRequestLambda(private val authHolder: ContractorHolder,private val loginName: String,private val secret: String,private val deviceToken: String) {
    suspend operator  fun invoke() = authHolder.apiService.login(
        "YOUR_API_USER",
        "YOUR_API_SECRET",
        loginName,
        secret,
        1,
        deviceToken
    )


}
