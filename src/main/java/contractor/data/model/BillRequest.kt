package contractor.data.model

import unnamed.lm1

/**
 * Only checkVehicle and needsPhysicalBarnameh have no default, so every construction must pass
 * both; every other property defaults to null, and files to a new empty list per instance. Amounts
 * such as fees, cost, freight, goods weight and count are held as strings, so any arithmetic has
 * to parse them first and cope with null or non-numeric text. statusOffer is an Int while
 * statusRequest is a String, so the two statuses cannot be compared directly. driverId and
 * driverId1 are separate keys, and the second driver has no id field. File is not imported, so it
 * resolves to a File type in this package, not java.io.File. Because this is a data class with var
 * properties, equals and hashCode cover every constructor property, including the mutable files
 * list. Changing any of them after the object is placed in a HashSet or used as a map key will
 * break lookups.
 */
data class BillRequest (
        @lm1("offer_id")
        var offerId: String? = null,
        @lm1("offer_code")
        var offerCode: String? = null,
        @lm1("company_mellicode")
        var companyMellicode: String? = null,
        @lm1("company_fee_request")
        var companyFeeRequest: String? = null,
        @lm1("company_fee_delivery")
        var companyFeeDelivery: String? = null,
        @lm1("company_cost")
        var companyCost: String? = null,
        @lm1("company_freight")
        var companyFreight: String? = null,
        @lm1("check_vehicle")
        var checkVehicle: Boolean,
        @lm1("status_offer")
        var statusOffer: Int? = null,
        @lm1("id")
        var id: String? = null,
        @lm1("request_code")
        var requestCode: String? = null,
        @lm1("driver_id")
        var driverId: String? = null,
        @lm1("sender_name")
        var senderName: String? = null,
        @lm1("sender_mobile")
        var senderMobile: String? = null,
        @lm1("sender_mellicode")
        var senderMellicode: String? = null,
        @lm1("sender_postalcode")
        var senderPostalcode: String? = null,
        @lm1("sender_statecode")
        var senderStatecode: String? = null,
        @lm1("sender_statename")
        var senderStatename: String? = null,
        @lm1("sender_citycode")
        var senderCitycode: String? = null,
        @lm1("sender_cityname")
        var senderCityname: String? = null,
        @lm1("sender_address")
        var senderAddress: String? = null,
        @lm1("receiver_name")
        var receiverName: String? = null,
        @lm1("receiver_mellicode")
        var receiverMellicode: String? = null,
        @lm1("receiver_mobile")
        var receiverMobile: String? = null,
        @lm1("receiver_postalcode")
        var receiverPostalcode: String? = null,
        @lm1("receiver_statecode")
        var receiverStatecode: String? = null,
        @lm1("receiver_statename")
        var receiverStatename: String? = null,
        @lm1("receiver_citycode")
        var receiverCitycode: String? = null,
        @lm1("receiver_cityname")
        var receiverCityname: String? = null,
        @lm1("receiver_address")
        var receiverAddress: String? = null,
        @lm1("smart_number")
        var smartNumber: String? = null,
        @lm1("plaque")
        var plaque: String? = null,
        @lm1("plaque_serial")
        var plaqueSerial: String? = null,
        @lm1("vehicle_type_id")
        var vehicleTypeId: String? = null,
        @lm1("vehicle_type_name")
        var vehicleTypeName: String? = null,
        @lm1("driver_id1")
        var driverId1: String? = null,
        @lm1("driver_mellicode1")
        var driverMellicode1: String? = null,
        @lm1("driver_fname1")
        var driverFname1: String? = null,
        @lm1("driver_lname1")
        var driverLname1: String? = null,
        @lm1("driver_mobile1")
        var driverMobile1: String? = null,
        @lm1("driver_mellicode2")
        var driverMellicode2: String? = null,
        @lm1("driver_fname2")
        var driverFname2: String? = null,
        @lm1("driver_lname2")
        var driverLname2: String? = null,
        @lm1("driver_mobile2")
        var driverMobile2: String? = null,
        @lm1("goods_id")
        var goodsId: String? = null,
        @lm1("goods_name")
        var goodsName: String? = null,
        @lm1("goods_description")
        var goodsDescription: String? = null,
        @lm1("goods_weight")
        var goodsWeight: String? = null,
        @lm1("goods_count")
        var goodsCount: String? = null,
        @lm1("goods_cost")
        var goodsCost: String? = null,
        @lm1("packing_id")
        var packingId: String? = null,
        @lm1("packing_name")
        var packingName: String? = null,
        @lm1("description")
        var description: String? = null,
        @lm1("freight")
        var freight: String? = null,
        @lm1("needs_physical_barnameh")
        var needsPhysicalBarnameh: Boolean,
        @lm1("status_request")
        var statusRequest: String? = null,
        @lm1("user_company_id")
        var userCompanyId: String? = null,
        @lm1("barnameh_number")
        var barnamehNumber: String? = null,
        @lm1("barnameh_serial")
        var barnamehSerial: String? = null,
        @lm1("file_path2")
        var filePath2: String? = null,
        @lm1("created_at")
        var createdAt: String? = null,
        @lm1("updated_at")
        var updatedAt: String? = null,
        @lm1("files")
        var files: ArrayList<File> = arrayListOf()
)
