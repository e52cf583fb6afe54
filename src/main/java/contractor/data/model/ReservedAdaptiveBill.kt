/*
 * Holds one record as Gson reads it from JSON or writes it to JSON, as a flat data class whose
 * properties are all nullable Strings. Each @SerializedName fixes the JSON key to the exact
 * spelling shown, so renaming a Kotlin property leaves the wire format alone, but editing an
 * annotation string breaks matching with existing JSON. Every constructor parameter has a default,
 * so Kotlin emits a no-argument constructor; Gson uses it, and any key missing from the JSON
 * leaves its property null. Nothing here calls anything else, and callers read and write the
 * properties directly.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is String?, including values such as Weight, CarCount, ReservedCount,
 * BlockedPrice and Wage. Gson's string adapter turns a JSON number or boolean into its text, so
 * for example 12.5 arrives as "12.5", and code that does arithmetic must parse these values and
 * handle null or non-numeric text. As a data class, equals, hashCode, toString, copy and
 * componentN cover all properties in declaration order, so reordering parameters changes
 * destructuring. Because the properties are var, changing an instance stored in a HashSet or used
 * as a map key changes its hash and can leave it unfindable.
 */
data class ReservedAdaptiveBill(
    @SerializedName("ID")
    var ID: String? = null,
    @SerializedName("Date")
    var Date: String? = null,
    @SerializedName("Time")
    var Time: String? = null,
    @SerializedName("FreeGoodID")
    var FreeGoodID: String? = null,
    @SerializedName("BlockedPrice")
    var BlockedPrice: String? = null,
    @SerializedName("FreeGoodReservedDescripion")
    var FreeGoodReservedDescripion: String? = null,
    @SerializedName("Wage")
    var Wage: String? = null,
    @SerializedName("Type")
    var Type: String? = null,
    @SerializedName("ReferenceID")
    var ReferenceID: String? = null,
    @SerializedName("ReferenceMelliCode")
    var ReferenceMelliCode: String? = null,
    @SerializedName("ReferenceName")
    var ReferenceName: String? = null,
    @SerializedName("ForAnother")
    var ForAnother: String? = null,
    @SerializedName("LoaderType")
    var LoaderType: String? = null,
    @SerializedName("ReservedMelliCode")
    var ReservedMelliCode: String? = null,
    @SerializedName("ReservedName")
    var ReservedName: String? = null,
    @SerializedName("ReservedMobile")
    var ReservedMobile: String? = null,
    @SerializedName("ReservedCount")
    var ReservedCount: String? = null,
    @SerializedName("TransactionID")
    var TransactionID: String? = null,
    @SerializedName("FreeGoodReservedStatus")
    var FreeGoodReservedStatus: String? = null,
    @SerializedName("AcceptedStatus")
    var AcceptedStatus: String? = null,
    @SerializedName("CancelOperator")
    var CancelOperator: String? = null,
    @SerializedName("CancelDate")
    var CancelDate: String? = null,
    @SerializedName("CancelTime")
    var CancelTime: String? = null,
    @SerializedName("CancelDescription")
    var CancelDescription: String? = null,
    @SerializedName("BarnamehNumber")
    var BarnamehNumber: String? = null,
    @SerializedName("BarnamehSeri")
    var BarnamehSeri: String? = null,
    @SerializedName("LoaderTime")
    var LoaderTime: String? = null,
    @SerializedName("State")
    var State: String? = null,
    @SerializedName("City")
    var City: String? = null,
    @SerializedName("TargetState")
    var TargetState: String? = null,
    @SerializedName("TargetCity")
    var TargetCity: String? = null,
    @SerializedName("Good")
    var Good: String? = null,
    @SerializedName("ShipmentType")
    var ShipmentType: String? = null,
    @SerializedName("CityID")
    var CityID: String? = null,
    @SerializedName("TargetStateID")
    var TargetStateID: String? = null,
    @SerializedName("StateID")
    var StateID: String? = null,
    @SerializedName("TargetCityID")
    var TargetCityID: String? = null,
    @SerializedName("Kamyoonet")
    var Kamyoonet: String? = null,
    @SerializedName("Khavar")
    var Khavar: String? = null,
    @SerializedName("NohsadoYazdah")
    var NohsadoYazdah: String? = null,
    @SerializedName("Tak")
    var Tak: String? = null,
    @SerializedName("Joft")
    var Joft: String? = null,
    @SerializedName("Tereily")
    var Tereily: String? = null,
    @SerializedName("FogheSangin")
    var FogheSangin: String? = null,
    @SerializedName("YakhchalDar")
    var YakhchalDar: String? = null,
    @SerializedName("Compressi")
    var Compressi: String? = null,
    @SerializedName("Vanet")
    var Vanet: String? = null,
    @SerializedName("MotorSikletBar")
    var MotorSikletBar: String? = null,
    @SerializedName("KamarShekan")
    var KamarShekan: String? = null,
    @SerializedName("Jambo")
    var Jambo: String? = null,
    @SerializedName("Buzhi")
    var Buzhi: String? = null,
    @SerializedName("SavariKesh")
    var SavariKesh: String? = null,
    @SerializedName("Kafi")
    var Kafi: String? = null,
    @SerializedName("KafiKeshoee")
    var KafiKeshoee: String? = null,
    @SerializedName("BaghalDar")
    var BaghalDar: String? = null,
    @SerializedName("Tunker")
    var Tunker: String? = null,
    @SerializedName("Bonker")
    var Bonker: String? = null,
    @SerializedName("OtaghDar")
    var OtaghDar: String? = null,
    @SerializedName("MosaghafFelezi")
    var MosaghafFelezi: String? = null,
    @SerializedName("MosaghafChadori")
    var MosaghafChadori: String? = null,
    @SerializedName("Weight")
    var Weight: String? = null,
    @SerializedName("CarCount")
    var CarCount: String? = null,
    @SerializedName("PackingName")
    var PackingName: String? = null
)
