package contractor.data.model

import unnamed.lm1

/**
 * Wire model for a tender bill; each property maps to the JSON key named in its lm1 annotation,
 * which often differs from the Kotlin name (ID is read from "GoodID", Name from "CompanyName",
 * City from "CityName"). Renaming a property is safe, but changing an annotation string breaks
 * parsing of that field.
 */
data class AdaptiveTenderBill(
    @lm1("GoodID") var ID: String? = null,
    @lm1("ChatID") var ChatID: String? = null,
    @lm1("CompanyID") var CompanyID: String? = null,
    @lm1("CompanyAddress") var CompanyAddress: String? = null,
    @lm1("BranchID") var BranchID: String? = null,
    @lm1("SalonID") var SalonID: String? = null,

    //شهر فرستنده بار
    @lm1("CityName") var City: String? = null,
    @lm1("CityCode") var CityID: String? = null,

    //شهر مقصد بار
    @lm1("TargetCityName") var TargetCity: String? = null,
    @lm1("TargetCityCode") var TargetCityID: String? = null,

    //استان فرستنده بار
    @lm1("StateName") var State: String? = null,
    @lm1("StateCode") var StateID: String? = null,


    //استان مقصد بار
    @lm1("TargetStateName") var TargetState: String? = null,
    @lm1("TargetStateCode") var TargetStateID: String? = null,

    //مختصات موقعیت بارگیری
    @lm1("Latitude") var OriginLatitude: String? = null,
    @lm1("Longitude") var OriginLongitude: String? = null,

    //مختصات موقعیت تخلیه
    @lm1("TargetLatitude") var DestinationLatitude: String? = null,
    @lm1("TargetLongitude") var DestinationLongitude: String? = null,

    @lm1("Zoom") var Zoom: Int? = null,
    @lm1("TargetZoom") var TargetZoom: Int? = null,

    @lm1("GoodType") var Good: String? = null,
    @lm1("GoodDescription") var GoodDescription: String? = null,
    @lm1("LoaderType") var LoaderType: String? = null,
    @lm1("LoadingDate") var LoadingDate: String? = null,
    @lm1("CompanyName") var Name: String? = null,
    @lm1("CompanyPhone") var Tel: String? = null,
    @lm1("Kamyoonet") var Kamyoonet: String? = null,
    @lm1("Khavar") var Khavar: String? = null,
    @lm1("NohsadoYazdah") var NohsadoYazdah: String? = null,
    @lm1("Tak") var Tak: String? = null,
    @lm1("Joft") var Joft: String? = null,
    @lm1("Tereily") var Tereily: String? = null,
    @lm1("FogheSangin") var FogheSangin: String? = null,
    @lm1("YakhchalDar") var YakhchalDar: String? = null,
    @lm1("Compressi") var Compressi: String? = null,
    @lm1("Vanet") var Vanet: String? = null,
    @lm1("MotorSikletBar") var MotorSikletBar: String? = null,
    @lm1("KamarShekan") var KamarShekan: String? = null,
    @lm1("Jambo") var Jambo: String? = null,
    @lm1("Buzhi") var Buzhi: String? = null,
    @lm1("SavariKesh") var SavariKesh: String? = null,
    @lm1("Kafi") var Kafi: String? = null,
    @lm1("KafiKeshoee") var KafiKeshoee: String? = null,
    @lm1("BaghalDar") var BaghalDar: String? = null,
    @lm1("Tunker") var Tunker: String? = null,
    @lm1("Bonker") var Bonker: String? = null,
    @lm1("OtaghDar") var OtaghDar: String? = null,
    @lm1("MosaghafFelezi") var MosaghafFelezi: String? = null,
    @lm1("MosaghafChadori") var MosaghafChadori: String? = null,
    @lm1("SubmitDate") var SubmitDate: String? = null,
    @lm1("SubmitTime") var SubmitTime: String? = null,
    @lm1("Submited") var Submited: String? = null,
    @lm1("App") var App: String? = null,
    @lm1("SendFrom") var SendFrom: String? = null,
    @lm1("ShipmentType") var ShipmentType: String? = null,
    @lm1("Price") var Price: String? = null,
    @lm1("Weight") var Weight: String? = null,
    @lm1("CarCount") var CarCount: String? = null,
    @lm1("Remain") var Remain: String? = null,
    @lm1("Reserved") var Reserved: String? = null,
    @lm1("Canceled") var Canceled: String? = null,
    @lm1("CancelOperator") var CancelOperator: String? = null,
    @lm1("CancelDate") var CancelDate: String? = null,
    @lm1("CancelTime") var CancelTime: String? = null,
    @lm1("CancelDescription") var CancelDescription: String? = null,
    @lm1("DescriptionActive") var DescriptionActive: String? = null,
    @lm1("FreeGoodStatus") var FreeGoodStatus: String? = null,
    @lm1("ContractorMobile") var ContractorMobile: String? = null,
    @lm1("ContractorName") var ContractorName: String? = null,
    @lm1("ContractorActive") var ContractorActive: Int? = null,
    @lm1("AddedTime") var AddedTime: String? = null,
    @lm1("PackingName") var PackingName: String? = null,
    @lm1("PackingId") var PackingId: String? = null,

    )
