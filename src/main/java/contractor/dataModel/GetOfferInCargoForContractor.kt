/*
 * Holds one cargo offer record as Gson decodes it from JSON, with each @SerializedName key mapping
 * a server field onto a Kotlin property. The single data class carries origin and destination
 * places and coordinates, goods and packing details, a set of per-vehicle fields, price range,
 * counts, dates and cancellation data. Nothing here parses or checks values, so any conversion,
 * such as turning Price or Weight into numbers, falls to the code that reads the object.
 * Properties are immutable vals, so changed records are made through copy().
 */
package contractor.dataModel

import com.google.gson.annotations.SerializedName

data class GetOfferInCargoForContractor(
    @SerializedName("CargoID")
    val cargoID: String?,
    @SerializedName("ContractorID")
    val contractorID: String?,

    @SerializedName("CompanyID")
    val companyID: String?,
    @SerializedName("BranchID")
    val branchID: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Tel")
    val tel: String?,
    @SerializedName("StateCode")
    val stateCode: String?,
    @SerializedName("StateName")
    val stateName: String?,
    @SerializedName("CityCode")
    val cityCode: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("TargetStateCode")
    val targetStateCode: String?,
    @SerializedName("TargetStateName")
    val targetStateName: String?,
    @SerializedName("TargetCityCode")
    val targetCityCode: String?,
    @SerializedName("TargetCityName")
    val targetCityName: String?,
    @SerializedName("OriginLatitude")
    val originLatitude: String?,
    @SerializedName("OriginLongitude")
    val originLongitude: String?,
    @SerializedName("DestinationLatitude")
    val destinationLatitude: String?,
    @SerializedName("DestinationLongitude")
    val destinationLongitude: String?,
    @SerializedName("GoodType")
    val goodType: String?,
    @SerializedName("GoodDescription")
    val goodDescription: String?,
    @SerializedName("PackingID")
    val packingID: String?,
    @SerializedName("PackingName")
    val packingName: String?,
    @SerializedName("LoaderType")
    val loaderType: String?,
    @SerializedName("Kamyoonet")
    val kamyoonet: String?,
    @SerializedName("Khavar")
    val khavar: String?,
    @SerializedName("NohsadoYazdah")
    val nohsadoYazdah: String?,
    @SerializedName("Tak")
    val tak: String?,
    @SerializedName("Joft")
    val joft: String?,
    @SerializedName("Tereily")
    val tereily: String?,
    @SerializedName("FogheSangin")
    val fogheSangin: String?,
    @SerializedName("YakhchalDar")
    val yakhchalDar: String?,
    @SerializedName("Compressi")
    val compressi: String?,
    @SerializedName("Vanet")
    val vanet: String?,
    @SerializedName("MotorSikletBar")
    val motorSikletBar: String?,
    @SerializedName("KamarShekan")
    val kamarShekan: String?,
    @SerializedName("Jambo")
    val jambo: String?,
    @SerializedName("Buzhi")
    val buzhi: String?,
    @SerializedName("SavaliKesh")
    val savaliKesh: String?,
    @SerializedName("Kafi")
    val kafi: String?,
    @SerializedName("KafiKeshoee")
    val kafiKeshoee: String?,
    @SerializedName("BaghalDar")
    val baghalDar: String?,
    @SerializedName("Tunker")
    val tunker: String?,
    @SerializedName("Bonker")
    val bonker: String?,
    @SerializedName("OtaghDar")
    val otaghDar: String?,
    @SerializedName("MosaghafFelezi")
    val mosaghafFelezi: String?,
    @SerializedName("MosaghafChadori")
    val mosaghafChadori: String?,
    @SerializedName("SubmitDateTime")
    val submitDateTime: String?,
    @SerializedName("SendFrom")
    val sendFrom: String?,
    @SerializedName("ShipmentType")
    val shipmentType: String?,
    @SerializedName("Price")
    val price: String?,
    @SerializedName("Weight")
    val weight: String?,
    @SerializedName("CarCount")
    val carCount: String?,
    @SerializedName("Remain")
    val remain: String?,
    @SerializedName("Reserved")
    val reserved: String?,
    @SerializedName("Accepted")
    val accepted: String?,
    @SerializedName("Canceled")
    val canceled: String?,
    @SerializedName("CancelOperator")
    val cancelOperator: Any?,
    @SerializedName("CancelDate")
    val cancelDate: Any?,
    @SerializedName("CancelDescription")
    val cancelDescription: String?,
    @SerializedName("CancelTime")
    val cancelTime: Any?,
    @SerializedName("GoodStatus")
    val goodStatus: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("LoadingDateTime")
    val loadingDateTime: String?,
    @SerializedName("IsInquiryStatus")
    val isInquiryStatus: String?,
    @SerializedName("FreightCompany")
    val freightCompany: String?,
    @SerializedName("SendTo")
    val sendTo: String?,
    @SerializedName("SendRefID")
    val sendRefID: String?,
    @SerializedName("LoadingDate")
    val loadingDate: String?,
    @SerializedName("CargoCode")
    val cargoCode: String?,
    @SerializedName("MinimumShippingPrice")
    val minimumShippingPrice: String?,
    @SerializedName("MaximumShippingPrice")
    val maximumShippingPrice: String?,
    @SerializedName("UnLoadingDateTime")
    val unLoadingDateTime: String?

                                     )
