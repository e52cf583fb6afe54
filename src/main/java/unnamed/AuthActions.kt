package unnamed

import contractor.ui.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The login call for [phone], made before a session exists, so with no token. */
class ApiCallFunction(private val repository: RequestHolder, private val phone: String) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not used; the login runs as a single call with no token.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        safeApiCall { AuthRequestLambda(ContractorHolder(repository.apiService, repository.dispatcher), phone, "YOUR_API_TOKEN", "")() }
}

/** Puts each result of the sign-in calls in AuthViewModel's state: kind 1 the login's, else the code check's. */
class AuthResultCollector(private val viewModel: AuthViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every kind other than 1 goes to tokenState, so a new kind needs its own branch here.
        if (kind == 1) viewModel.resultState.value = value else viewModel.tokenState.value = value
    }
}
