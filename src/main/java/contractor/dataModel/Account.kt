/*
 * Plain immutable record of user and device fields, none of them nullable.
 */
package contractor.dataModel

data class Account(
    val isActiveDevice: Boolean,
    val userName: String,
    val userMobile: String,
    val token: String,
    val senderID: String,
    val userDeviceName: String
)
