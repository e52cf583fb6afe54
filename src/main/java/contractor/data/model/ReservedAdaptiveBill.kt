package contractor.data.model

import unnamed.JsonName

data class ReservedAdaptiveBill(
    @JsonName("ID")
    var ID: String? = null,
    @JsonName("Date")
    var Date: String? = null,
    @JsonName("Time")
    var Time: String? = null,
    @JsonName("FreeGoodID")
    var FreeGoodID: String? = null,
    @JsonName("BlockedPrice")
    var BlockedPrice: String? = null,
    @JsonName("FreeGoodReservedDescripion")
    var FreeGoodReservedDescripion: String? = null,
    @JsonName("Wage")
    var Wage: String? = null,
    @JsonName("Type")
    var Type: String? = null,
    @JsonName("ReferenceID")
    var ReferenceID: String? = null,
    @JsonName("ReferenceMelliCode")
    var ReferenceMelliCode: String? = null,
    @JsonName("ReferenceName")
    var ReferenceName: String? = null,
    @JsonName("ForAnother")
    var ForAnother: String? = null,
    @JsonName("LoaderType")
    var LoaderType: String? = null,
    @JsonName("ReservedMelliCode")
    var ReservedMelliCode: String? = null,
    @JsonName("ReservedName")
    var ReservedName: String? = null,
    @JsonName("ReservedMobile")
    var ReservedMobile: String? = null,
    @JsonName("ReservedCount")
    var ReservedCount: String? = null,
    @JsonName("TransactionID")
    var TransactionID: String? = null,
    @JsonName("FreeGoodReservedStatus")
    var FreeGoodReservedStatus: String? = null,
    @JsonName("AcceptedStatus")
    var AcceptedStatus: String? = null,
    @JsonName("CancelOperator")
    var CancelOperator: String? = null,
    @JsonName("CancelDate")
    var CancelDate: String? = null,
    @JsonName("CancelTime")
    var CancelTime: String? = null,
    @JsonName("CancelDescription")
    var CancelDescription: String? = null,
    @JsonName("BarnamehNumber")
    var BarnamehNumber: String? = null,
    @JsonName("BarnamehSeri")
    var BarnamehSeri: String? = null,
    @JsonName("LoaderTime")
    var LoaderTime: String? = null,
    @JsonName("State")
    var State: String? = null,
    @JsonName("City")
    var City: String? = null,
    @JsonName("TargetState")
    var TargetState: String? = null,
    @JsonName("TargetCity")
    var TargetCity: String? = null,
    @JsonName("Good")
    var Good: String? = null,
    @JsonName("ShipmentType")
    var ShipmentType: String? = null,
    @JsonName("CityID")
    var CityID: String? = null,
    @JsonName("TargetStateID")
    var TargetStateID: String? = null,
    @JsonName("StateID")
    var StateID: String? = null,
    @JsonName("TargetCityID")
    var TargetCityID: String? = null,
    @JsonName("Kamyoonet")
    var Kamyoonet: String? = null,
    @JsonName("Khavar")
    var Khavar: String? = null,
    @JsonName("NohsadoYazdah")
    var NohsadoYazdah: String? = null,
    @JsonName("Tak")
    var Tak: String? = null,
    @JsonName("Joft")
    var Joft: String? = null,
    @JsonName("Tereily")
    var Tereily: String? = null,
    @JsonName("FogheSangin")
    var FogheSangin: String? = null,
    @JsonName("YakhchalDar")
    var YakhchalDar: String? = null,
    @JsonName("Compressi")
    var Compressi: String? = null,
    @JsonName("Vanet")
    var Vanet: String? = null,
    @JsonName("MotorSikletBar")
    var MotorSikletBar: String? = null,
    @JsonName("KamarShekan")
    var KamarShekan: String? = null,
    @JsonName("Jambo")
    var Jambo: String? = null,
    @JsonName("Buzhi")
    var Buzhi: String? = null,
    @JsonName("SavariKesh")
    var SavariKesh: String? = null,
    @JsonName("Kafi")
    var Kafi: String? = null,
    @JsonName("KafiKeshoee")
    var KafiKeshoee: String? = null,
    @JsonName("BaghalDar")
    var BaghalDar: String? = null,
    @JsonName("Tunker")
    var Tunker: String? = null,
    @JsonName("Bonker")
    var Bonker: String? = null,
    @JsonName("OtaghDar")
    var OtaghDar: String? = null,
    @JsonName("MosaghafFelezi")
    var MosaghafFelezi: String? = null,
    @JsonName("MosaghafChadori")
    var MosaghafChadori: String? = null,
    @JsonName("Weight")
    var Weight: String? = null,
    @JsonName("CarCount")
    var CarCount: String? = null,
    @JsonName("PackingName")
    var PackingName: String? = null
)
