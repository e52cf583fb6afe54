package contractor.data.model.getInProgress

import unnamed.lm1

/**
 * One item of the in-progress cargo list response. Each property binds to the JSON key given in
 * its lm1 annotation, so the Kotlin name may be renamed freely, but the annotation string must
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
    @lm1("Accepted")
    val accepted: String,
    @lm1("App")
    val app: String,
    @lm1("Arrived")
    val arrived: String,
    @lm1("BaghalDar")
    val baghalDar: String,
    @lm1("Barnameh")
    val barnameh: String,
    @lm1("Bonker")
    val bonker: String,
    @lm1("BotID")
    val botID: String,
    @lm1("BranchID")
    val branchID: String,
    @lm1("Buzhi")
    val buzhi: String,
    @lm1("CancelDescription")
    val cancelDescription: Any,
    @lm1("CancelOperator")
    val cancelOperator: Any,
    @lm1("Canceled")
    val canceled: String,
    @lm1("CanceledFullTime")
    val canceledFullTime: Any,
    @lm1("CarCount")
    val carCount: String,
    @lm1("CargoID")
    val cargoID: String,
    @lm1("City")
    val city: String,
    @lm1("CityID")
    val cityID: String,
    @lm1("CompanyID")
    val companyID: String,
    @lm1("Compressi")
    val compressi: String,
    @lm1("ContractorActive")
    val contractorActive: String,
    @lm1("ContractorID")
    val contractorID: String,
    @lm1("ContractorMobile")
    val contractorMobile: String,
    @lm1("ContractorName")
    val contractorName: String,
    @lm1("DescriptionActive")
    val descriptionActive: Any,
    @lm1("Drafted")
    val drafted: String,
    @lm1("FogheSangin")
    val fogheSangin: String,
    @lm1("FreeGoodCode")
    val freeGoodCode: String,
    @lm1("FreeGoodStatus")
    val freeGoodStatus: String,
    @lm1("FreightCompany")
    val freightCompany: Any,
    @lm1("Good")
    val good: String,
    @lm1("GoodDescription")
    val goodDescription: String,
    @lm1("ID")
    val iD: String,
    @lm1("IsInquiryStatus")
    val isInquiryStatus: String,
    @lm1("Jambo")
    val jambo: String,
    @lm1("Joft")
    val joft: String,
    @lm1("Kafi")
    val kafi: String,
    @lm1("KafiKeshoee")
    val kafiKeshoee: String,
    @lm1("KamarShekan")
    val kamarShekan: String,
    @lm1("Kamyoonet")
    val kamyoonet: String,
    @lm1("Khavar")
    val khavar: String,
    @lm1("LoaderType")
    val loaderType: String?,
    @lm1("LoadingDate")
    val loadingDate: String,
    @lm1("LoadingDateTime")
    val loadingDateTime: String,
    @lm1("MazdaKafi")
    val mazdaKafi: String,
    @lm1("MazdaVanet")
    val mazdaVanet: String,
    @lm1("MosaghafChadori")
    val mosaghafChadori: String,
    @lm1("MosaghafFelezi")
    val mosaghafFelezi: String,
    @lm1("MotorSikletBar")
    val motorSikletBar: String,
    @lm1("Name")
    val name: String,
    @lm1("NeysanVanet")
    val neysanVanet: String,
    @lm1("NeysanYakhchali")
    val neysanYakhchali: String,
    @lm1("NohsadoYazdah")
    val nohsadoYazdah: String,
    @lm1("OtaghDar")
    val otaghDar: String,
    @lm1("PackingID")
    val packingID: String,
    @lm1("PackingName")
    val packingName: String,
    @lm1("Paid")
    val paid: String,
    @lm1("PeykanKafi")
    val peykanKafi: String,
    @lm1("PeykanPraidArisan")
    val peykanPraidArisan: String,
    @lm1("Price")
    val price: String,
    @lm1("Remain")
    val remain: String,
    @lm1("Reserved")
    val reserved: String,
    @lm1("ResourceType")
    val resourceType: String,
    @lm1("SavariKesh")
    val savariKesh: String,
    @lm1("SendFrom")
    val sendFrom: String,
    @lm1("ShipmentType")
    val shipmentType: String,
    @lm1("State")
    val state: String,
    @lm1("StateID")
    val stateID: String,
    @lm1("StatusCode")
    val statusCode: String,
    @lm1("StatusName")
    val statusName: String,
    @lm1("SubmitDate")
    val submitDate: Any,
    @lm1("SubmitDateTime")
    val submitDateTime: String,
    @lm1("SubmitTime")
    val submitTime: Any,
    @lm1("Submited")
    val submited: String,
    @lm1("Tak")
    val tak: String,
    @lm1("TargetCity")
    val targetCity: String,
    @lm1("TargetCityID")
    val targetCityID: String,
    @lm1("TargetState")
    val targetState: String,
    @lm1("TargetStateID")
    val targetStateID: String,
    @lm1("Tel")
    val tel: String,
    @lm1("Tereily")
    val tereily: String,
    @lm1("Tunker")
    val tunker: String,
    @lm1("Type")
    val type: String,
    @lm1("UserID")
    val userID: String,
    @lm1("Vanet")
    val vanet: String,
    @lm1("Weight")
    val weight: String,
    @lm1("YakhchalDar")
    val yakhchalDar: String,
    @lm1("drivers")
    val drivers: DriversResponse,
    @lm1("UnLoadingDateTime")
    val unLoadingDatetime: String?=null,


    )
