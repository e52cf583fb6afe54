package contractor.data.model

import unnamed.JsonKey

data class GetCargoForContractor(
    @JsonKey("Accepted")
    val accepted: String,
    @JsonKey("BaghalDar")
    val baghalDar: String,
    @JsonKey("BlockedPrice")
    val blockedPrice: String,
    @JsonKey("Bonker")
    val bonker: String,
    @JsonKey("BranchID")
    val branchID: String,
    @JsonKey("Buzhi")
    val buzhi: String,
    @JsonKey("CancelDate")
    val cancelDate: Any,
    @JsonKey("CancelDescription")
    val cancelDescription: Any,
    @JsonKey("CancelOperator")
    val cancelOperator: Any,
    @JsonKey("CancelTime")
    val cancelTime: String?,
    @JsonKey("Canceled")
    val canceled: String,
    @JsonKey("CanceledFullTime")
    val canceledFullTime: Any,
    @JsonKey("CarCount")
    val carCount: String,
    @JsonKey("CargoCode")
    val cargoCode: String,
    @JsonKey("CargoID")
    val cargoID: String,
    @JsonKey("CityCode")
    val cityCode: String,
    @JsonKey("CityName")
    val cityName: String,
    @JsonKey("CompanyID")
    val companyID: String,
    @JsonKey("CompanyUserID")
    val companyUserID: String,
    @JsonKey("Compressi")
    val compressi: String,
    @JsonKey("ContractorID")
    val contractorID: String,
    @JsonKey("ContractorUserId")
    val contractorUserId: String,
    @JsonKey("DestinationLatitude")
    val destinationLatitude: String,
    @JsonKey("DestinationLongitude")
    val destinationLongitude: String,
    @JsonKey("FogheSangin")
    val fogheSangin: String,
    @JsonKey("FreightCompany")
    val freightCompany: String?,
    @JsonKey("GoodDescription")
    val goodDescription: String,
    @JsonKey("GoodStatus")
    val goodStatus: String,
    @JsonKey("GoodType")
    val goodType: String,
    @JsonKey("IsInquiryStatus")
    val isInquiryStatus: String,
    @JsonKey("Jambo")
    val jambo: String,
    @JsonKey("Joft")
    val joft: String,
    @JsonKey("Kafi")
    val kafi: String,
    @JsonKey("KafiKeshoee")
    val kafiKeshoee: String,
    @JsonKey("KamarShekan")
    val kamarShekan: String,
    @JsonKey("Kamyoonet")
    val kamyoonet: String,
    @JsonKey("Khavar")
    val khavar: String,
    @JsonKey("LoaderType")
    val loaderType: String,
    @JsonKey("LoadingDate")
    val loadingDate: String,
    @JsonKey("LoadingDateTime")
    val loadingDateTime: String,
    @JsonKey("MaximumShippingPrice")
    val maximumShippingPrice: String,
    @JsonKey("MazdaKafi")
    val mazdaKafi: String,
    @JsonKey("MazdaVanet")
    val mazdaVanet: String,
    @JsonKey("MinimumShippingPrice")
    val minimumShippingPrice: String,
    @JsonKey("MosaghafChadori")
    val mosaghafChadori: String,
    @JsonKey("MosaghafFelezi")
    val mosaghafFelezi: String,
    @JsonKey("MotorSikletBar")
    val motorSikletBar: String,
    @JsonKey("Name")
    val name: String?,
    @JsonKey("NeysanVanet")
    val neysanVanet: String,
    @JsonKey("NeysanYakhchali")
    val neysanYakhchali: String,
    @JsonKey("NohsadoYazdah")
    val nohsadoYazdah: String,
    @JsonKey("OriginLatitude")
    val originLatitude: String,
    @JsonKey("OriginLongitude")
    val originLongitude: String,
    @JsonKey("OtaghDar")
    val otaghDar: String,
    @JsonKey("PackingID")
    val packingID: String,
    @JsonKey("PackingName")
    val packingName: String,
    @JsonKey("PeykanKafi")
    val peykanKafi: String,
    @JsonKey("PeykanPraidArisan")
    val peykanPraidArisan: String,
    @JsonKey("Remain")
    val remain: String,
    @JsonKey("Reserved")
    val reserved: String,
    @JsonKey("SavariKesh")
    val savariKesh: String,
    @JsonKey("SendFrom")
    val sendFrom: String,
    @JsonKey("SendRefID")
    val sendRefID: String,
    @JsonKey("SendTo")
    val sendTo: String,
    @JsonKey("SenderAddress")
    val senderAddress: Any,
    @JsonKey("SenderName")
    val senderName: Any,
    @JsonKey("SenderNationalCode")
    val senderNationalCode: Any,
    @JsonKey("SenderPostalCode")
    val senderPostalCode: Any,
    @JsonKey("ShipmentType")
    val shipmentType: String,
    @JsonKey("StateCode")
    val stateCode: String,
    @JsonKey("StateName")
    val stateName: String,
    @JsonKey("SubmitDateTime")
    val submitDateTime: String,
    @JsonKey("Tak")
    val tak: String,
    @JsonKey("TargetAddress")
    val targetAddress: Any,
    @JsonKey("TargetCityCode")
    val targetCityCode: String,
    @JsonKey("TargetCityName")
    val targetCityName: String,
    @JsonKey("TargetName")
    val targetName: Any,
    @JsonKey("TargetNationalCode")
    val targetNationalCode: Any,
    @JsonKey("TargetPostalCode")
    val targetPostalCode: Any,
    @JsonKey("TargetStateCode")
    val targetStateCode: String,
    @JsonKey("TargetStateName")
    val targetStateName: String,
    @JsonKey("Tel")
    val tel: String?,
    @JsonKey("Tereily")
    val tereily: String,
    @JsonKey("Tunker")
    val tunker: String,
    @JsonKey("Type")
    val type: String,
    @JsonKey("Vanet")
    val vanet: String,
    @JsonKey("Weight")
    val weight: String,
    @JsonKey("YakhchalDar")
    val yakhchalDar: String,
    @JsonKey("UnLoadingDateTime")
    var unLoadingDateTime: String? = null
)
