/*
 * Runs a freight submission as a suspend block. It builds a FetchSessionLambda from the repository
 * and all form fields, wraps it in a LambdaFlow, and collects the results with a BillsCollector
 * bound to the view model.
 */
package unnamed

import contractor.ui.viewModel.AdaptiveBillsViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitAdaptiveBillsLambda(
    private val viewModel: AdaptiveBillsViewModel,
    private val username: String,
    private val token: String,
    private val deviceToken: String?,
    private val mobile: String?,
    private val cityCode: String,
    private val cityName: String,
    private val targetCityCode: String,
    private val targetCityName: String,
    private val stateCode: String,
    private val stateName: String,
    private val targetStateCode: String,
    private val targetStateName: String,
    private val price: String,
    private val descriptionRedress: String,
    private val goodId: String,
    private val loaderType: String,
    private val requestCount: String,
    private val notificationFullTime: String,
    private val referenceId: String,
    private val companyId: String,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is ignored, so both invoke forms do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.repository
            .let {
                LambdaFlow(
                    FetchSessionLambda(
                        it, username, token, deviceToken,
                        mobile, cityCode, cityName, targetCityCode,
                        targetCityName, stateCode, stateName,
                        targetStateCode, targetStateName, goodId,
                        requestCount, price, descriptionRedress,
                        notificationFullTime, loaderType, companyId, referenceId
                    )
                ) }
            .collect(BillsCollector(viewModel, 10))
    }
}

/** AdaptiveBillsViewModel.submitFreight's block. */
