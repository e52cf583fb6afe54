/*
 * Gson model whose properties reuse the exact capitalised JSON key names, so each @SerializedName
 * matches its property.
 */
package contractor.dataModel.confirmLoading

import com.google.gson.annotations.SerializedName

/**
 * All twelve fields are String, so callers must parse Count and SubmitTime before any numeric or
 * time use.
 */
data class Driver(
    @SerializedName("CarTag")
    val CarTag: String,
    @SerializedName("CarTagSeries")
    val CarTagSeries: String,
    @SerializedName("City")
    val City: String,
    @SerializedName("Count")
    val Count: String,
    @SerializedName("ID")
    val ID: String,
    @SerializedName("LoaderType")
    val LoaderType: String,
    @SerializedName("Mobile")
    val Mobile: String,
    @SerializedName("Name")
    val Name: String,
    @SerializedName("Status")
    val Status: String,
    @SerializedName("SubmitTime")
    val SubmitTime: String,
    @SerializedName("TargetState")
    val TargetState: String,
    @SerializedName("VehicleSmartNumber")
    val VehicleSmartNumber: String
)
