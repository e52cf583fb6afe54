/*
 * Holds one record decoded from JSON by Gson, which matches each property to the key named in its
 * @SerializedName annotation, not to the Kotlin name. Nearly every value arrives as a String,
 * including IDs, counts, prices, weight and latitude or longitude, so callers must parse it before
 * doing arithmetic or plotting it. Properties typed Any take whatever Gson builds for that JSON
 * value: a String, a Double for any number, a map for an object, a list for an array, or null.
 * Callers therefore have to check the runtime type before using one.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills instances by reflection and ignores Kotlin nullability, so a key that is missing or
 * null in the JSON leaves a property declared as non-null String holding null, and using it can
 * throw NullPointerException. Only cancelTime, freightCompany, name, tel and unLoadingDateTime
 * declare that in their types. Not every parameter has a default, so Gson cannot call a
 * no-argument constructor, and the = null on unLoadingDateTime is not what sets it, though it
 * still ends up null when absent. The data class's equals, hashCode and copy cover all properties,
 * and unLoadingDateTime is the only one reassignable after decoding.
 */
data class GetCargoForContractor(
    @SerializedName("Accepted")
    val accepted: String,
    @SerializedName("BaghalDar")
    val baghalDar: String,
    @SerializedName("BlockedPrice")
    val blockedPrice: String,
    @SerializedName("Bonker")
    val bonker: String,
    @SerializedName("BranchID")
    val branchID: String,
    @SerializedName("Buzhi")
    val buzhi: String,
    @SerializedName("CancelDate")
    val cancelDate: Any,
    @SerializedName("CancelDescription")
    val cancelDescription: Any,
    @SerializedName("CancelOperator")
    val cancelOperator: Any,
    @SerializedName("CancelTime")
    val cancelTime: String?,
    @SerializedName("Canceled")
    val canceled: String,
    @SerializedName("CanceledFullTime")
    val canceledFullTime: Any,
    @SerializedName("CarCount")
    val carCount: String,
    @SerializedName("CargoCode")
    val cargoCode: String,
    @SerializedName("CargoID")
    val cargoID: String,
    @SerializedName("CityCode")
    val cityCode: String,
    @SerializedName("CityName")
    val cityName: String,
    @SerializedName("CompanyID")
    val companyID: String,
    @SerializedName("CompanyUserID")
    val companyUserID: String,
    @SerializedName("Compressi")
    val compressi: String,
    @SerializedName("ContractorID")
    val contractorID: String,
    @SerializedName("ContractorUserId")
    val contractorUserId: String,
    @SerializedName("DestinationLatitude")
    val destinationLatitude: String,
    @SerializedName("DestinationLongitude")
    val destinationLongitude: String,
    @SerializedName("FogheSangin")
    val fogheSangin: String,
    @SerializedName("FreightCompany")
    val freightCompany: String?,
    @SerializedName("GoodDescription")
    val goodDescription: String,
    @SerializedName("GoodStatus")
    val goodStatus: String,
    @SerializedName("GoodType")
    val goodType: String,
    @SerializedName("IsInquiryStatus")
    val isInquiryStatus: String,
    @SerializedName("Jambo")
    val jambo: String,
    @SerializedName("Joft")
    val joft: String,
    @SerializedName("Kafi")
    val kafi: String,
    @SerializedName("KafiKeshoee")
    val kafiKeshoee: String,
    @SerializedName("KamarShekan")
    val kamarShekan: String,
    @SerializedName("Kamyoonet")
    val kamyoonet: String,
    @SerializedName("Khavar")
    val khavar: String,
    @SerializedName("LoaderType")
    val loaderType: String,
    @SerializedName("LoadingDate")
    val loadingDate: String,
    @SerializedName("LoadingDateTime")
    val loadingDateTime: String,
    @SerializedName("MaximumShippingPrice")
    val maximumShippingPrice: String,
    @SerializedName("MazdaKafi")
    val mazdaKafi: String,
    @SerializedName("MazdaVanet")
    val mazdaVanet: String,
    @SerializedName("MinimumShippingPrice")
    val minimumShippingPrice: String,
    @SerializedName("MosaghafChadori")
    val mosaghafChadori: String,
    @SerializedName("MosaghafFelezi")
    val mosaghafFelezi: String,
    @SerializedName("MotorSikletBar")
    val motorSikletBar: String,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("NeysanVanet")
    val neysanVanet: String,
    @SerializedName("NeysanYakhchali")
    val neysanYakhchali: String,
    @SerializedName("NohsadoYazdah")
    val nohsadoYazdah: String,
    @SerializedName("OriginLatitude")
    val originLatitude: String,
    @SerializedName("OriginLongitude")
    val originLongitude: String,
    @SerializedName("OtaghDar")
    val otaghDar: String,
    @SerializedName("PackingID")
    val packingID: String,
    @SerializedName("PackingName")
    val packingName: String,
    @SerializedName("PeykanKafi")
    val peykanKafi: String,
    @SerializedName("PeykanPraidArisan")
    val peykanPraidArisan: String,
    @SerializedName("Remain")
    val remain: String,
    @SerializedName("Reserved")
    val reserved: String,
    @SerializedName("SavariKesh")
    val savariKesh: String,
    @SerializedName("SendFrom")
    val sendFrom: String,
    @SerializedName("SendRefID")
    val sendRefID: String,
    @SerializedName("SendTo")
    val sendTo: String,
    @SerializedName("SenderAddress")
    val senderAddress: Any,
    @SerializedName("SenderName")
    val senderName: Any,
    @SerializedName("SenderNationalCode")
    val senderNationalCode: Any,
    @SerializedName("SenderPostalCode")
    val senderPostalCode: Any,
    @SerializedName("ShipmentType")
    val shipmentType: String,
    @SerializedName("StateCode")
    val stateCode: String,
    @SerializedName("StateName")
    val stateName: String,
    @SerializedName("SubmitDateTime")
    val submitDateTime: String,
    @SerializedName("Tak")
    val tak: String,
    @SerializedName("TargetAddress")
    val targetAddress: Any,
    @SerializedName("TargetCityCode")
    val targetCityCode: String,
    @SerializedName("TargetCityName")
    val targetCityName: String,
    @SerializedName("TargetName")
    val targetName: Any,
    @SerializedName("TargetNationalCode")
    val targetNationalCode: Any,
    @SerializedName("TargetPostalCode")
    val targetPostalCode: Any,
    @SerializedName("TargetStateCode")
    val targetStateCode: String,
    @SerializedName("TargetStateName")
    val targetStateName: String,
    @SerializedName("Tel")
    val tel: String?,
    @SerializedName("Tereily")
    val tereily: String,
    @SerializedName("Tunker")
    val tunker: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Vanet")
    val vanet: String,
    @SerializedName("Weight")
    val weight: String,
    @SerializedName("YakhchalDar")
    val yakhchalDar: String,
    @SerializedName("UnLoadingDateTime")
    var unLoadingDateTime: String? = null
)
