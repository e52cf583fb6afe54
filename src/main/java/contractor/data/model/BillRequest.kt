/*
 * Holds one bill record as flat properties that Gson maps to and from snake_case JSON keys through
 * the SerializedName annotations, so a Kotlin name can be renamed but the quoted key must keep
 * matching the JSON. The properties form groups: offer and company charges, request identity and
 * status, parallel sender and receiver blocks, vehicle and plaque, two numbered driver slots,
 * goods and packing, and barnameh number and serial. The plain driverId is separate from the
 * numbered slots, and slot 2 has no id key. Fees, cost, freight, weight and count are all carried
 * as text, so any arithmetic must parse them first and cope with null or non-numeric values.
 */
package contractor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only checkVehicle and needsPhysicalBarnameh lack defaults, so Kotlin callers must pass both,
 * while every other property starts as null, or as an empty list for files. Because not every
 * parameter has a default, no no-argument constructor exists, so Gson, without an instance creator
 * for this type, builds instances without running this constructor; keys absent from the JSON then
 * leave fields null, booleans false, and files null rather than empty. As a data class with var
 * properties, equals, hashCode and copy cover all fields, so mutating an instance inside a
 * hash-based collection changes its hash, and copy shares the same files list.
 */
data class BillRequest (
        @SerializedName("offer_id")
        var offerId: String? = null,
        @SerializedName("offer_code")
        var offerCode: String? = null,
        @SerializedName("company_mellicode")
        var companyMellicode: String? = null,
        @SerializedName("company_fee_request")
        var companyFeeRequest: String? = null,
        @SerializedName("company_fee_delivery")
        var companyFeeDelivery: String? = null,
        @SerializedName("company_cost")
        var companyCost: String? = null,
        @SerializedName("company_freight")
        var companyFreight: String? = null,
        @SerializedName("check_vehicle")
        var checkVehicle: Boolean,
        @SerializedName("status_offer")
        var statusOffer: Int? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("request_code")
        var requestCode: String? = null,
        @SerializedName("driver_id")
        var driverId: String? = null,
        @SerializedName("sender_name")
        var senderName: String? = null,
        @SerializedName("sender_mobile")
        var senderMobile: String? = null,
        @SerializedName("sender_mellicode")
        var senderMellicode: String? = null,
        @SerializedName("sender_postalcode")
        var senderPostalcode: String? = null,
        @SerializedName("sender_statecode")
        var senderStatecode: String? = null,
        @SerializedName("sender_statename")
        var senderStatename: String? = null,
        @SerializedName("sender_citycode")
        var senderCitycode: String? = null,
        @SerializedName("sender_cityname")
        var senderCityname: String? = null,
        @SerializedName("sender_address")
        var senderAddress: String? = null,
        @SerializedName("receiver_name")
        var receiverName: String? = null,
        @SerializedName("receiver_mellicode")
        var receiverMellicode: String? = null,
        @SerializedName("receiver_mobile")
        var receiverMobile: String? = null,
        @SerializedName("receiver_postalcode")
        var receiverPostalcode: String? = null,
        @SerializedName("receiver_statecode")
        var receiverStatecode: String? = null,
        @SerializedName("receiver_statename")
        var receiverStatename: String? = null,
        @SerializedName("receiver_citycode")
        var receiverCitycode: String? = null,
        @SerializedName("receiver_cityname")
        var receiverCityname: String? = null,
        @SerializedName("receiver_address")
        var receiverAddress: String? = null,
        @SerializedName("smart_number")
        var smartNumber: String? = null,
        @SerializedName("plaque")
        var plaque: String? = null,
        @SerializedName("plaque_serial")
        var plaqueSerial: String? = null,
        @SerializedName("vehicle_type_id")
        var vehicleTypeId: String? = null,
        @SerializedName("vehicle_type_name")
        var vehicleTypeName: String? = null,
        @SerializedName("driver_id1")
        var driverId1: String? = null,
        @SerializedName("driver_mellicode1")
        var driverMellicode1: String? = null,
        @SerializedName("driver_fname1")
        var driverFname1: String? = null,
        @SerializedName("driver_lname1")
        var driverLname1: String? = null,
        @SerializedName("driver_mobile1")
        var driverMobile1: String? = null,
        @SerializedName("driver_mellicode2")
        var driverMellicode2: String? = null,
        @SerializedName("driver_fname2")
        var driverFname2: String? = null,
        @SerializedName("driver_lname2")
        var driverLname2: String? = null,
        @SerializedName("driver_mobile2")
        var driverMobile2: String? = null,
        @SerializedName("goods_id")
        var goodsId: String? = null,
        @SerializedName("goods_name")
        var goodsName: String? = null,
        @SerializedName("goods_description")
        var goodsDescription: String? = null,
        @SerializedName("goods_weight")
        var goodsWeight: String? = null,
        @SerializedName("goods_count")
        var goodsCount: String? = null,
        @SerializedName("goods_cost")
        var goodsCost: String? = null,
        @SerializedName("packing_id")
        var packingId: String? = null,
        @SerializedName("packing_name")
        var packingName: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("freight")
        var freight: String? = null,
        @SerializedName("needs_physical_barnameh")
        var needsPhysicalBarnameh: Boolean,
        @SerializedName("status_request")
        var statusRequest: String? = null,
        @SerializedName("user_company_id")
        var userCompanyId: String? = null,
        @SerializedName("barnameh_number")
        var barnamehNumber: String? = null,
        @SerializedName("barnameh_serial")
        var barnamehSerial: String? = null,
        @SerializedName("file_path2")
        var filePath2: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("updated_at")
        var updatedAt: String? = null,
        @SerializedName("files")
        var files: ArrayList<File> = arrayListOf()
)
