/*
 * Gson fills these from the CurrentVersion and MinVersion JSON keys; either stays null when
 * absent.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("CurrentVersion")
    val CurrentVersion: String? = null,
    @SerializedName("MinVersion")
    val MinVersion: String? = null,
)
