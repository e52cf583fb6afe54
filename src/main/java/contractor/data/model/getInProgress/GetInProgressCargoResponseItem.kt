package contractor.data.model.getInProgress

import com.google.gson.annotations.SerializedName

/**
 * One item of the in-progress cargo list response. Each property binds to the JSON key given in
 * its SerializedName annotation, so the Kotlin name may be renamed freely, but the annotation string must
 * match the server key exactly, including case; "drivers" is the only lowercase key. Nearly every
 * field, including counts, IDs, flags, price and weight, is typed String, so callers parse numbers
 * and flags themselves and must expect non-numeric text. Fields typed Any (cancel details,
 * FreightCompany, DescriptionActive, SubmitDate, SubmitTime) take whatever JSON value arrives and
 * must be type-checked before use. Only LoaderType and UnLoadingDateTime are declared nullable;
 * UnLoadingDateTime also defaults to null, so it is the only property that can be left out when
 * the item is built in Kotlin. The other non-null types are not enforced against absent keys if
 * the deserializer fills fields reflectively, so a missing key can still surface as null at
 * runtime.
 */
data class GetInProgressCargoResponseItem(
    @SerializedName("Accepted")
    val accepted: String,
    @SerializedName("App")
    val app: String,
    @SerializedName("Arrived")
    val arrived: String,
    @SerializedName("BaghalDar")
    val baghalDar: String,
    @SerializedName("Barnameh")
    val barnameh: String,
    @SerializedName("Bonker")
    val bonker: String,
    @SerializedName("BotID")
    val botID: String,
    @SerializedName("BranchID")
    val branchID: String,
    @SerializedName("Buzhi")
    val buzhi: String,
    @SerializedName("CancelDescription")
    val cancelDescription: Any,
    @SerializedName("CancelOperator")
    val cancelOperator: Any,
    @SerializedName("Canceled")
    val canceled: String,
    @SerializedName("CanceledFullTime")
    val canceledFullTime: Any,
    @SerializedName("CarCount")
    val carCount: String,
    @SerializedName("CargoID")
    val cargoID: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("CityID")
    val cityID: String,
    @SerializedName("CompanyID")
    val companyID: String,
    @SerializedName("Compressi")
    val compressi: String,
    @SerializedName("ContractorActive")
    val contractorActive: String,
    @SerializedName("ContractorID")
    val contractorID: String,
    @SerializedName("ContractorMobile")
    val contractorMobile: String,
    @SerializedName("ContractorName")
    val contractorName: String,
    @SerializedName("DescriptionActive")
    val descriptionActive: Any,
    @SerializedName("Drafted")
    val drafted: String,
    @SerializedName("FogheSangin")
    val fogheSangin: String,
    @SerializedName("FreeGoodCode")
    val freeGoodCode: String,
    @SerializedName("FreeGoodStatus")
    val freeGoodStatus: String,
    @SerializedName("FreightCompany")
    val freightCompany: Any,
    @SerializedName("Good")
    val good: String,
    @SerializedName("GoodDescription")
    val goodDescription: String,
    @SerializedName("ID")
    val iD: String,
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
    val loaderType: String?,
    @SerializedName("LoadingDate")
    val loadingDate: String,
    @SerializedName("LoadingDateTime")
    val loadingDateTime: String,
    @SerializedName("MazdaKafi")
    val mazdaKafi: String,
    @SerializedName("MazdaVanet")
    val mazdaVanet: String,
    @SerializedName("MosaghafChadori")
    val mosaghafChadori: String,
    @SerializedName("MosaghafFelezi")
    val mosaghafFelezi: String,
    @SerializedName("MotorSikletBar")
    val motorSikletBar: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("NeysanVanet")
    val neysanVanet: String,
    @SerializedName("NeysanYakhchali")
    val neysanYakhchali: String,
    @SerializedName("NohsadoYazdah")
    val nohsadoYazdah: String,
    @SerializedName("OtaghDar")
    val otaghDar: String,
    @SerializedName("PackingID")
    val packingID: String,
    @SerializedName("PackingName")
    val packingName: String,
    @SerializedName("Paid")
    val paid: String,
    @SerializedName("PeykanKafi")
    val peykanKafi: String,
    @SerializedName("PeykanPraidArisan")
    val peykanPraidArisan: String,
    @SerializedName("Price")
    val price: String,
    @SerializedName("Remain")
    val remain: String,
    @SerializedName("Reserved")
    val reserved: String,
    @SerializedName("ResourceType")
    val resourceType: String,
    @SerializedName("SavariKesh")
    val savariKesh: String,
    @SerializedName("SendFrom")
    val sendFrom: String,
    @SerializedName("ShipmentType")
    val shipmentType: String,
    @SerializedName("State")
    val state: String,
    @SerializedName("StateID")
    val stateID: String,
    @SerializedName("StatusCode")
    val statusCode: String,
    @SerializedName("StatusName")
    val statusName: String,
    @SerializedName("SubmitDate")
    val submitDate: Any,
    @SerializedName("SubmitDateTime")
    val submitDateTime: String,
    @SerializedName("SubmitTime")
    val submitTime: Any,
    @SerializedName("Submited")
    val submited: String,
    @SerializedName("Tak")
    val tak: String,
    @SerializedName("TargetCity")
    val targetCity: String,
    @SerializedName("TargetCityID")
    val targetCityID: String,
    @SerializedName("TargetState")
    val targetState: String,
    @SerializedName("TargetStateID")
    val targetStateID: String,
    @SerializedName("Tel")
    val tel: String,
    @SerializedName("Tereily")
    val tereily: String,
    @SerializedName("Tunker")
    val tunker: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("UserID")
    val userID: String,
    @SerializedName("Vanet")
    val vanet: String,
    @SerializedName("Weight")
    val weight: String,
    @SerializedName("YakhchalDar")
    val yakhchalDar: String,
    @SerializedName("drivers")
    val drivers: DriversResponse,
    @SerializedName("UnLoadingDateTime")
    val unLoadingDatetime: String?=null,


    )
