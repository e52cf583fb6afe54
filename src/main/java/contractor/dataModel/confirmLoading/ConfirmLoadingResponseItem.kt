/*
 * Holds one JSON object from a server response as a Gson-mapped Kotlin value: each constructor
 * property takes the JSON key named in its SerializedName annotation, and the nested "drivers"
 * array becomes a list of Driver objects. No method here reads or changes the data, so callers get
 * it straight from Gson, already filled. Most values, including flags, counts, prices and
 * coordinates, are typed as String, so any numeric or yes/no meaning has to be parsed by whoever
 * reads them. Fields typed Any take whatever JSON value arrives, so callers must check its runtime
 * type before using it.
 */
package contractor.dataModel.confirmLoading

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection and does not call its constructor, so Kotlin's non-null
 * types are not enforced. If a key is missing or its value is JSON null, the String, Any or List
 * property still holds null at runtime, and reading it as non-null throws a NullPointerException.
 * For the Any fields, Gson gives a String for a JSON string and a Double for any JSON number, so a
 * value sent as 5 reads back as 5.0. A JSON object arrives as a map, and an array as a list. The
 * data class derives equals, hashCode, toString and copy from every property, drivers included, so
 * two items count as equal only when all of these values match.
 */
data class ConfirmLoadingResponseItem(
    @SerializedName("Accepted")
    val Accepted: String,
    @SerializedName("AcceptedFullTime")
    val AcceptedFullTime: String,
    @SerializedName("AcceptedUserId")
    val AcceptedUserId: String,
    @SerializedName("App")
    val App: String,
    @SerializedName("Arrived")
    val Arrived: String,
    @SerializedName("ArrivedFullDateTime")
    val ArrivedFullDateTime: Any,
    @SerializedName("ArrivedUserId")
    val ArrivedUserId: Any,
    @SerializedName("BaghalDar")
    val BaghalDar: String,
    @SerializedName("Barnameh")
    val Barnameh: String,
    @SerializedName("BarnamehFullTime")
    val BarnamehFullTime: String,
    @SerializedName("BarnamehNumber")
    val BarnamehNumber: Any,
    @SerializedName("BarnamehSeri")
    val BarnamehSeri: Any,
    @SerializedName("BarnamehUserId")
    val BarnamehUserId: String,
    @SerializedName("BlockedPrice")
    val BlockedPrice: String,
    @SerializedName("Bonker")
    val Bonker: String,
    @SerializedName("BotID")
    val BotID: String,
    @SerializedName("BranchID")
    val BranchID: String,
    @SerializedName("Buzhi")
    val Buzhi: String,
    @SerializedName("CancelDate")
    val CancelDate: Any,
    @SerializedName("CancelDescription")
    val CancelDescription: Any,
    @SerializedName("CancelOperator")
    val CancelOperator: Any,
    @SerializedName("CancelTime")
    val CancelTime: Any,
    @SerializedName("Canceled")
    val Canceled: String,
    @SerializedName("CanceledFullTime")
    val CanceledFullTime: Any,
    @SerializedName("CarCount")
    val CarCount: String,
    @SerializedName("CarTag")
    val CarTag: String,
    @SerializedName("CarTagSeries")
    val CarTagSeries: String,
    @SerializedName("CargoCode")
    val CargoCode: String,
    @SerializedName("CargoID")
    val CargoID: String,
    @SerializedName("City")
    val City: String,
    @SerializedName("CityCode")
    val CityCode: String,
    @SerializedName("CityID")
    val CityID: String,
    @SerializedName("CityName")
    val CityName: String,
    @SerializedName("CompanyID")
    val CompanyID: String,
    @SerializedName("CompanyUserID")
    val CompanyUserID: String,
    @SerializedName("Compressi")
    val Compressi: String,
    @SerializedName("ContractorActive")
    val ContractorActive: String,
    @SerializedName("ContractorID")
    val ContractorID: String,
    @SerializedName("ContractorMobile")
    val ContractorMobile: Any,
    @SerializedName("ContractorName")
    val ContractorName: Any,
    @SerializedName("ContractorUserId")
    val ContractorUserId: String,
    @SerializedName("Date")
    val Date: String,
    @SerializedName("DeliveryCode")
    val DeliveryCode: String,
    @SerializedName("DescriptionActive")
    val DescriptionActive: Any,
    @SerializedName("DestinationLatitude")
    val DestinationLatitude: String,
    @SerializedName("DestinationLongitude")
    val DestinationLongitude: String,
    @SerializedName("DraftFullTime")
    val DraftFullTime: String,
    @SerializedName("DraftUserId")
    val DraftUserId: String,
    @SerializedName("Drafted")
    val Drafted: String,
    @SerializedName("FinishedFullTime")
    val FinishedFullTime: String,
    @SerializedName("FogheSangin")
    val FogheSangin: String,
    @SerializedName("ForAnother")
    val ForAnother: String,
    @SerializedName("FreeGoodCode")
    val FreeGoodCode: String,
    @SerializedName("FreeGoodID")
    val FreeGoodID: String,
    @SerializedName("FreeGoodReservedDescripion")
    val FreeGoodReservedDescripion: Any,
    @SerializedName("FreeGoodReservedStatus")
    val FreeGoodReservedStatus: String,
    @SerializedName("FreeGoodStatus")
    val FreeGoodStatus: String,
    @SerializedName("FreightCompany")
    val FreightCompany: String,
    @SerializedName("Good")
    val Good: String,
    @SerializedName("GoodDescription")
    val GoodDescription: String,
    @SerializedName("GoodStatus")
    val GoodStatus: String,
    @SerializedName("GoodType")
    val GoodType: String,
    @SerializedName("ID")
    val ID: String,
    @SerializedName("IsAccepted")
    val IsAccepted: String,
    @SerializedName("IsArrived")
    val IsArrived: String,
    @SerializedName("IsBarnameh")
    val IsBarnameh: String,
    @SerializedName("IsDischarge")
    val IsDischarge: String,
    @SerializedName("IsDraft")
    val IsDraft: String,
    @SerializedName("IsInquiryStatus")
    val IsInquiryStatus: String,
    @SerializedName("IsLoading")
    val IsLoading: String,
    @SerializedName("IsPaid")
    val IsPaid: String,
    @SerializedName("IsRejected")
    val IsRejected: String,
    @SerializedName("Jambo")
    val Jambo: String,
    @SerializedName("Joft")
    val Joft: String,
    @SerializedName("Kafi")
    val Kafi: String,
    @SerializedName("KafiKeshoee")
    val KafiKeshoee: String,
    @SerializedName("KamarShekan")
    val KamarShekan: String,
    @SerializedName("Kamyoonet")
    val Kamyoonet: String,
    @SerializedName("Khavar")
    val Khavar: String,
    @SerializedName("LoaderTime")
    val LoaderTime: String,
    @SerializedName("LoaderType")
    val LoaderType: String,
    @SerializedName("LoadingDate")
    val LoadingDate: String,
    @SerializedName("LoadingDateTime")
    val LoadingDateTime: String,
    @SerializedName("MaximumShippingPrice")
    val MaximumShippingPrice: String,
    @SerializedName("MazdaKafi")
    val MazdaKafi: String,
    @SerializedName("MazdaVanet")
    val MazdaVanet: String,
    @SerializedName("MinimumShippingPrice")
    val MinimumShippingPrice: String,
    @SerializedName("MosaghafChadori")
    val MosaghafChadori: String,
    @SerializedName("MosaghafFelezi")
    val MosaghafFelezi: String,
    @SerializedName("MotorSikletBar")
    val MotorSikletBar: String,
    @SerializedName("Name")
    val Name: String,
    @SerializedName("NeysanVanet")
    val NeysanVanet: String,
    @SerializedName("NeysanYakhchali")
    val NeysanYakhchali: String,
    @SerializedName("NohsadoYazdah")
    val NohsadoYazdah: String,
    @SerializedName("OriginLatitude")
    val OriginLatitude: String,
    @SerializedName("OriginLongitude")
    val OriginLongitude: String,
    @SerializedName("OtaghDar")
    val OtaghDar: String,
    @SerializedName("PackingID")
    val PackingID: String,
    @SerializedName("PackingName")
    val PackingName: String,
    @SerializedName("Paid")
    val Paid: String,
    @SerializedName("PaidFullTime")
    val PaidFullTime: String,
    @SerializedName("PaidUserId")
    val PaidUserId: String,
    @SerializedName("PeykanKafi")
    val PeykanKafi: String,
    @SerializedName("PeykanPraidArisan")
    val PeykanPraidArisan: String,
    @SerializedName("Price")
    val Price: Any,
    @SerializedName("ReferenceID")
    val ReferenceID: String,
    @SerializedName("ReferenceMelliCode")
    val ReferenceMelliCode: Any,
    @SerializedName("ReferenceName")
    val ReferenceName: String,
    @SerializedName("RejectedFullTime")
    val RejectedFullTime: Any,
    @SerializedName("RejectedUserId")
    val RejectedUserId: Any,
    @SerializedName("Remain")
    val Remain: String,
    @SerializedName("Reserved")
    val Reserved: String,
    @SerializedName("ReservedCount")
    val ReservedCount: String,
    @SerializedName("ReservedMelliCode")
    val ReservedMelliCode: String,
    @SerializedName("ReservedMobile")
    val ReservedMobile: String,
    @SerializedName("ReservedName")
    val ReservedName: String,
    @SerializedName("ResourceType")
    val ResourceType: String,
    @SerializedName("SavariKesh")
    val SavariKesh: String,
    @SerializedName("SendFrom")
    val SendFrom: String,
    @SerializedName("SendRefID")
    val SendRefID: String,
    @SerializedName("SendTo")
    val SendTo: String,
    @SerializedName("SenderAddress")
    val SenderAddress: Any,
    @SerializedName("SenderName")
    val SenderName: Any,
    @SerializedName("SenderNationalCode")
    val SenderNationalCode: Any,
    @SerializedName("SenderPostalCode")
    val SenderPostalCode: Any,
    @SerializedName("ShipmentType")
    val ShipmentType: String,
    @SerializedName("State")
    val State: String,
    @SerializedName("StateCode")
    val StateCode: String,
    @SerializedName("StateID")
    val StateID: String,
    @SerializedName("StateName")
    val StateName: String,
    @SerializedName("StatusCode")
    val StatusCode: String,
    @SerializedName("StatusName")
    val StatusName: String,
    @SerializedName("SubmitDate")
    val SubmitDate: Any,
    @SerializedName("SubmitDateTime")
    val SubmitDateTime: String,
    @SerializedName("SubmitFullTime")
    val SubmitFullTime: String,
    @SerializedName("SubmitTime")
    val SubmitTime: Any,
    @SerializedName("Submited")
    val Submited: String,
    @SerializedName("Tak")
    val Tak: String,
    @SerializedName("TargetAddress")
    val TargetAddress: Any,
    @SerializedName("TargetCity")
    val TargetCity: String,
    @SerializedName("TargetCityCode")
    val TargetCityCode: String,
    @SerializedName("TargetCityID")
    val TargetCityID: String,
    @SerializedName("TargetCityName")
    val TargetCityName: String,
    @SerializedName("TargetName")
    val TargetName: Any,
    @SerializedName("TargetNationalCode")
    val TargetNationalCode: Any,
    @SerializedName("TargetPostalCode")
    val TargetPostalCode: Any,
    @SerializedName("TargetState")
    val TargetState: String,
    @SerializedName("TargetStateCode")
    val TargetStateCode: String,
    @SerializedName("TargetStateID")
    val TargetStateID: String,
    @SerializedName("TargetStateName")
    val TargetStateName: String,
    @SerializedName("Tel")
    val Tel: String,
    @SerializedName("Tereily")
    val Tereily: String,
    @SerializedName("Time")
    val Time: String,
    @SerializedName("TransactionID")
    val TransactionID: String,
    @SerializedName("Tunker")
    val Tunker: String,
    @SerializedName("Type")
    val Type: String,
    @SerializedName("UserID")
    val UserID: String,
    @SerializedName("Vanet")
    val Vanet: String,
    @SerializedName("VehicleSmartNumber")
    val VehicleSmartNumber: String,
    @SerializedName("Wage")
    val Wage: String,
    @SerializedName("Weight")
    val Weight: String,
    @SerializedName("YakhchalDar")
    val YakhchalDar: String,
    @SerializedName("drivers")
    val drivers: List<Driver>
)
