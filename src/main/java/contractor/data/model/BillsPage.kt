package contractor.data.model

import contractor.dataModel.GetFinishedInCargoForContractor

/** A page of the finished bills, as the backend sends it. */
data class BillsPage(val data: List<GetFinishedInCargoForContractor>?)
