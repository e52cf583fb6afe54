/*
 * Holds one score record that Gson fills from the JSON keys given in the annotations; every field
 * is a nullable String defaulting to null, so absent keys stay null and Score arrives as text.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

class GetScoresByUserID(
    @SerializedName("ScoreID")
    var ScoreID: String? = null,
    @SerializedName("UserID")
    var UserID: String? = null,
    @SerializedName("SubmitDateTime")
    var SubmitDateTime: String? = null,
    @SerializedName("Operator")
    var Operator: String? = null,
    @SerializedName("Score")
    var Score: String? = null,
    @SerializedName("Comment")
    var Comment: String? = null,
    @SerializedName("RefTableCode")
    var RefTableCode: String? = null,
    @SerializedName("RefTableTitle")
    var RefTableTitle: String? = null,
    @SerializedName("RefID")
    var RefID: String? = null
)
