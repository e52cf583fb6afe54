/*
 * Carries a user-registration reply with nullable text fields and two flags that default to false.
 */
package contractor.dataModel.registerUser

data class RegisterUserResponse(
    val companyName: String?,
    val managerName: String?,
    val managerMobile: String?,
    val dibaActive: Boolean =false,
    val isActiveDevice: Boolean =false,
    val userName: String?,
    val userMobile: String?
    )
