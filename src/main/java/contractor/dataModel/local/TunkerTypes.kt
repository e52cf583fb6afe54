/*
 * Groups twenty-three string values into one immutable Kotlin data class, which gets generated
 * equality, hashing, copy and component functions.
 */
package contractor.dataModel.local

/**
 * Every property is a non-null read-only String with no default, so each constructor call must
 * pass all twenty-three values.
 */
data class TunkerTypes(
val kamyoonet:String,
val khavar:String,
val nohsadoyazdah:String,
val tak:String,
val joft:String,
val tereily:String,
val foghesangin:String,
val yakhchaldar:String,
val compressi:String,
val vanet:String,
val motorsikletbar:String,
val kamarshekan:String,
val tunker:String,
val baghaldar:String,
val kafikeshoee:String,
val savarikesh:String,
val buzhi:String,
val jambo:String,
val mosaghafchadori:String,
val mosaghaffelezi:String,
val otaghdar:String,
val kafi:String,
val bonker:String
)
