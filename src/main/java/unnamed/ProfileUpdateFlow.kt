package unnamed

import android.util.Log
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.flow.FlowCollector

// Flow body that emits a loading state, then the result of the profile update.
fun WalletRepository.profileUpdateFlow(
    phone: String,
    token: String,
    mode: Int,
    firstName: String,
    lastName: String,
    address: String,
    cityName: String,
    cc: Int,
    postalCode: String,
    code: Int,
    mail: String,
    fax: String,
    mobile: String,
    website: String,
    nationalCode: String,
    fatherName: String,
    stateName: String,
    mainBoss: String,
    bossMobile: String,
    coordinator: String,
    coordinatorMobile: String
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(LoadingResult)
    val result = CoroutineLauncher.withDispatcher(dispatcher) {
        // Runs on the repository dispatcher. Collectors always receive LoadingResult before
        // this result, the call's answer or its failure as an ApiResult.
        safeApiCall { apiService.profileUpdate(phone = phone, token = token, mode = mode, firstName = firstName, lastName = lastName, address = address, cityName = cityName, cc = cc, postalCode = postalCode, code = code, mail = mail, fax = fax, mobile = mobile, website = website, nationalCode = nationalCode, fatherName = fatherName, stateName = stateName, mainBoss = mainBoss, bossMobile = bossMobile, coordinator = coordinator, coordinatorMobile = coordinatorMobile) }
    }
    Log.i("data", result.toString())
    emit(result)
}
