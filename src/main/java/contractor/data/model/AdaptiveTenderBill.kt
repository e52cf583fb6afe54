package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wire model for a tender bill; each property maps to the JSON key named in its SerializedName annotation,
 * which often differs from the Kotlin name (ID is read from "GoodID", Name from "CompanyName",
 * City from "CityName"). Renaming a property is safe, but changing an annotation string breaks
 * parsing of that field.
 */
data class AdaptiveTenderBill(
    @SerializedName("GoodID") var ID: String? = null,
    @SerializedName("ChatID") var ChatID: String? = null,
    @SerializedName("CompanyID") var CompanyID: String? = null,
    @SerializedName("CompanyAddress") var CompanyAddress: String? = null,
    @SerializedName("BranchID") var BranchID: String? = null,
    @SerializedName("SalonID") var SalonID: String? = null,

    //شهر فرستنده بار
    @SerializedName("CityName") var City: String? = null,
    @SerializedName("CityCode") var CityID: String? = null,

    //شهر مقصد بار
    @SerializedName("TargetCityName") var TargetCity: String? = null,
    @SerializedName("TargetCityCode") var TargetCityID: String? = null,

    //استان فرستنده بار
    @SerializedName("StateName") var State: String? = null,
    @SerializedName("StateCode") var StateID: String? = null,


    //استان مقصد بار
    @SerializedName("TargetStateName") var TargetState: String? = null,
    @SerializedName("TargetStateCode") var TargetStateID: String? = null,

    //مختصات موقعیت بارگیری
    @SerializedName("Latitude") var OriginLatitude: String? = null,
    @SerializedName("Longitude") var OriginLongitude: String? = null,

    //مختصات موقعیت تخلیه
    @SerializedName("TargetLatitude") var DestinationLatitude: String? = null,
    @SerializedName("TargetLongitude") var DestinationLongitude: String? = null,

    @SerializedName("Zoom") var Zoom: Int? = null,
    @SerializedName("TargetZoom") var TargetZoom: Int? = null,

    @SerializedName("GoodType") var Good: String? = null,
    @SerializedName("GoodDescription") var GoodDescription: String? = null,
    @SerializedName("LoaderType") var LoaderType: String? = null,
    @SerializedName("LoadingDate") var LoadingDate: String? = null,
    @SerializedName("CompanyName") var Name: String? = null,
    @SerializedName("CompanyPhone") var Tel: String? = null,
    @SerializedName("Kamyoonet") var Kamyoonet: String? = null,
    @SerializedName("Khavar") var Khavar: String? = null,
    @SerializedName("NohsadoYazdah") var NohsadoYazdah: String? = null,
    @SerializedName("Tak") var Tak: String? = null,
    @SerializedName("Joft") var Joft: String? = null,
    @SerializedName("Tereily") var Tereily: String? = null,
    @SerializedName("FogheSangin") var FogheSangin: String? = null,
    @SerializedName("YakhchalDar") var YakhchalDar: String? = null,
    @SerializedName("Compressi") var Compressi: String? = null,
    @SerializedName("Vanet") var Vanet: String? = null,
    @SerializedName("MotorSikletBar") var MotorSikletBar: String? = null,
    @SerializedName("KamarShekan") var KamarShekan: String? = null,
    @SerializedName("Jambo") var Jambo: String? = null,
    @SerializedName("Buzhi") var Buzhi: String? = null,
    @SerializedName("SavariKesh") var SavariKesh: String? = null,
    @SerializedName("Kafi") var Kafi: String? = null,
    @SerializedName("KafiKeshoee") var KafiKeshoee: String? = null,
    @SerializedName("BaghalDar") var BaghalDar: String? = null,
    @SerializedName("Tunker") var Tunker: String? = null,
    @SerializedName("Bonker") var Bonker: String? = null,
    @SerializedName("OtaghDar") var OtaghDar: String? = null,
    @SerializedName("MosaghafFelezi") var MosaghafFelezi: String? = null,
    @SerializedName("MosaghafChadori") var MosaghafChadori: String? = null,
    @SerializedName("SubmitDate") var SubmitDate: String? = null,
    @SerializedName("SubmitTime") var SubmitTime: String? = null,
    @SerializedName("Submited") var Submited: String? = null,
    @SerializedName("App") var App: String? = null,
    @SerializedName("SendFrom") var SendFrom: String? = null,
    @SerializedName("ShipmentType") var ShipmentType: String? = null,
    @SerializedName("Price") var Price: String? = null,
    @SerializedName("Weight") var Weight: String? = null,
    @SerializedName("CarCount") var CarCount: String? = null,
    @SerializedName("Remain") var Remain: String? = null,
    @SerializedName("Reserved") var Reserved: String? = null,
    @SerializedName("Canceled") var Canceled: String? = null,
    @SerializedName("CancelOperator") var CancelOperator: String? = null,
    @SerializedName("CancelDate") var CancelDate: String? = null,
    @SerializedName("CancelTime") var CancelTime: String? = null,
    @SerializedName("CancelDescription") var CancelDescription: String? = null,
    @SerializedName("DescriptionActive") var DescriptionActive: String? = null,
    @SerializedName("FreeGoodStatus") var FreeGoodStatus: String? = null,
    @SerializedName("ContractorMobile") var ContractorMobile: String? = null,
    @SerializedName("ContractorName") var ContractorName: String? = null,
    @SerializedName("ContractorActive") var ContractorActive: Int? = null,
    @SerializedName("AddedTime") var AddedTime: String? = null,
    @SerializedName("PackingName") var PackingName: String? = null,
    @SerializedName("PackingId") var PackingId: String? = null,

    )
