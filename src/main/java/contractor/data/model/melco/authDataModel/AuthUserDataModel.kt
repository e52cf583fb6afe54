/*
 * Holds a user's profile as an immutable value; as a data class it gets equals, hashCode, copy and
 * toString over all fourteen fields.
 */
package contractor.data.model.melco.authDataModel

data class  AuthUserDataModel(
    val mobile: String,
    val userFullName: String,
    val fatherName: String,
    val userNationalCode: String,
    val stateCode: Int,
    val stateName: String,
    val cityCode: Int,
    val cityName: String,
    val address: String,
    val mainBoss: String,
    val bossPhoneNumber: String,
    val userLaneLine: String,
    val postalCode: String,
    val groupName: String
)
