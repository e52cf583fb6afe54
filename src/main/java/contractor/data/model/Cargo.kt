/*
 * Holds one cargo listing as an immutable record of origin and target state and city, goods and
 * packing details, timestamps, and prices, weight and counts stored as text. Every property has a
 * default, so a Cargo can be built with no arguments, and the data class supplies equals, hashCode
 * and copy over all fields.
 */
package contractor.data.model

/**
 * Only cargoID defaults to a non-null value, 0; readers must handle null everywhere else, and
 * nothing here parses the numeric strings or checks the minimum shipping price against the
 * maximum.
 */
data class Cargo(
    val goodStatus: Int? = null,
    val cargoID: Int = 0,
    val contractorID: String? = null,
    val companyID: String? = null,
    val name: String? = null,
    val tel: String? = null,
    val stateName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val targetStateName: String? = null,
    val targetCityName: String? = null,
    val goodType: String? = null,
    val goodDescription: String? = null,
    val packingName: String? = null,
    val loaderType: String? = null,
    val submitDateTime: String? = null,
    val shipmentType: String? = null,

    val price: String? = null,
    val weight: String? = null,
    val carCount: String? = null,
    val remain: String? = null,
    val reserved: String? = null,
    val accepted: String? = null,
    val canceled: String? = null,
    val cancelTime: String? = null,

    val freeGoodStatus: String? = null,//null
    val loadingDateTime: String? = null,//null
    val loadingDate: String? = null,//null
    val freightCompany: String? = null,//null
    val cargoCode: String? = null,//null
    val packingID: String? = null,//null
    val stateCode: String? = null,//null
    val targetCityCode: String? = null,//null
    val targetStateCode: String? = null,//null
    val vanet: String? = null,
    val kamyoonet: String? = null,
    val khavar: String? = null,
    val tak: String? = null,
    val joft: String? = null,
    val tereily: String? = null,
    val nohsadoYazdah: String? = null,
    val minimumShippingPrice: Long? = null,
    val maximumShippingPrice: Long? = null,
    val unLoadingDateTime: String? = null,

    )
