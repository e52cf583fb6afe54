/*
 * Loads cargo entries for the paging library from the remote service, one numbered page at a time,
 * starting at page 1. Each load asks the service for the requested page and converts the entries
 * through the companion's toCargoList. It also reports the neighbouring page numbers so the pager
 * knows where to go next, and an empty page stops further appends. Failures come back as error
 * results rather than being thrown to the pager.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import contractor.data.model.Cargo
import contractor.data.model.GetCargoForContractor
import java.io.IOException

/**
 * mobile and deviceToken are passed unchanged with every page request.
 */
class CargoPagingSource(
    val service: ApiService,
    val mobile: String,
    val deviceToken: String
) : PagingSource<Int, Cargo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cargo> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            // domain, orderID and cargoType are fixed, so only the page number varies between
            // calls.
            val response = service.getCargoForContractor(
                domain = "example_contractor",
                orderID = "YOUR_API_TOKEN",
                mobile = mobile,
                deviceToken = deviceToken,
                cargoType = "",
                page = currentPage
            )

            val data = response.toCargoList()
            // An empty page ends appending. Example: page 3 with items gives prevKey 2 and nextKey
            // 4, while page 5 with no items gives nextKey null.
            val nextKey = if (data.isEmpty()) null else currentPage + 1
            // Page 1 has nothing before it, so prepending stops there.
            val prevKey = if (currentPage == 1) null else currentPage - 1

            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Any other failure, including one thrown while converting the response, is reported
            // the same way instead of crashing the pager.
            LoadResult.Error(e)
        }
    }

    /** The page around the last position read, when the list is refreshed. */
    override fun getRefreshKey(state: PagingState<Int, Cargo>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    companion object {
        /**
         * Builds one Cargo per entry, in input order, in a list sized up front to the input.
         * goodStatus and cargoID are converted to Int, and the last two shipping prices are
         * converted to Long.
         */
        fun List<GetCargoForContractor>.toCargoList(): ArrayList<Cargo> {
            val cargoList = ArrayList<Cargo>(size)
            for (cargo in this) {
                cargoList.add(
                    Cargo(
                        cargo.goodStatus.toInt(),
                        cargo.cargoID.toInt(),
                        cargo.contractorID,
                        cargo.companyID,
                        cargo.name,
                        cargo.tel,
                        cargo.stateName,
                        cargo.cityCode,
                        cargo.cityName,
                        cargo.targetStateName,
                        cargo.targetCityName,
                        cargo.goodType,
                        cargo.goodDescription,
                        cargo.packingName,
                        cargo.loaderType,
                        cargo.submitDateTime,
                        cargo.shipmentType,
                        cargo.maximumShippingPrice,
                        cargo.weight,
                        cargo.carCount,
                        cargo.remain,
                        cargo.reserved,
                        cargo.accepted,
                        cargo.canceled,
                        cargo.cancelTime,
                        cargo.goodStatus,
                        cargo.loadingDateTime,
                        cargo.loadingDate,
                        cargo.freightCompany,
                        cargo.cargoCode,
                        cargo.packingID,
                        cargo.stateCode,
                        cargo.targetCityCode,
                        cargo.targetStateCode,
                        cargo.vanet,
                        cargo.kamyoonet,
                        cargo.khavar,
                        cargo.tak,
                        cargo.joft,
                        cargo.tereily,
                        cargo.nohsadoYazdah,
                        cargo.minimumShippingPrice.toLong(),
                        cargo.maximumShippingPrice.toLong()
                    )
                )
            }
            return cargoList
        }
    }
}
