/*
 * Writes Cargo rows into the cargo table through one insertion adapter. The adapter builds its
 * INSERT statement from a column list and binds each entity's fields in that same order.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import contractor.data.model.Cargo

/**
 * The cargo table: the contractor's loads, kept for the paged list.
 */
class CargoDao(@JvmField val database: RoomDatabase) {
    /**
     * Used as Room's EntityInsertionAdapter, which prepares createQuery's statement and calls bind
     * once for each entity inserted.
     */
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<Cargo>(database) {
        // The columns are goodStatus, cargoID, the 39 TEXT_COLUMNS, and the 3 trailing ones: 44 in
        // all, with 44 placeholders. INSERT OR REPLACE makes a row that clashes on a key replace
        // the stored row.
        override fun createQuery(): String {
            val columns = listOf("goodStatus", "cargoID") + TEXT_COLUMNS +
                listOf("minimumShippingPrice", "maximumShippingPrice", "unLoadingDateTime")
            return "INSERT OR REPLACE INTO `cargo` (${columns.joinToString { "`$it`" }}) VALUES (${columns.joinToString { "?" }})"
        }

        // The values must follow createQuery's column order exactly: the value in position i fills
        // placeholder i. Adding or moving a column therefore means changing both lists in step.
        override fun bind(statement: SupportSQLiteStatement?, entity: Cargo) = with(entity) {
            bindValues(
                statement!!, goodStatus, cargoID, contractorID, companyID, name, tel, stateName, cityCode, cityName,
                targetStateName, targetCityName, goodType, goodDescription, packingName, loaderType, submitDateTime,
                shipmentType, price, weight, carCount, remain, reserved, accepted, canceled, cancelTime, freeGoodStatus,
                loadingDateTime, loadingDate, freightCompany, cargoCode, packingID, stateCode, targetCityCode,
                targetStateCode, vanet, kamyoonet, khavar, tak, joft, tereily, nohsadoYazdah, minimumShippingPrice,
                maximumShippingPrice, unLoadingDateTime,
            )
        }
    }

    /**
     * The order of TEXT_COLUMNS is part of the statement, so it has to match the order of the
     * fields that bind passes.
     */
    companion object {
        /** The text columns between cargoID and the shipping prices. */
        val TEXT_COLUMNS = listOf(
            "contractorID", "companyID", "name", "tel", "stateName", "cityCode", "cityName", "targetStateName",
            "targetCityName", "goodType", "goodDescription", "packingName", "loaderType", "submitDateTime",
            "shipmentType", "price", "weight", "carCount", "remain", "reserved", "accepted", "canceled", "cancelTime",
            "freeGoodStatus", "loadingDateTime", "loadingDate", "freightCompany", "cargoCode", "packingID", "stateCode",
            "targetCityCode", "targetStateCode", "vanet", "kamyoonet", "khavar", "tak", "joft", "tereily",
            "nohsadoYazdah",
        )
    }
}
