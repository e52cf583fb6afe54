package unnamed

import contractor.data.remote.LoadingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun ContractorHolder.fetchSession(
    oaId: String,
    serial: String,
    oSCode: String,
    androidVersion: String,
    number: String,
    deviceBrand: String,
    iMEI: String,
    bAZB: String,
    fingerPrint: String,
    ip: String,
    model: String,
    pSerial: String,
    token: String,
    phoneNumber: String,
    pLAC: String,
    pLMN: String,
    serviceType: String,
    sMCC: String,
    session: String,
    versionCode: String
): Flow<Any?> {
    return flow {
        // Collectors see the loading state before the request starts.
        emit(LoadingResult)
        // The request runs on the repository's dispatcher, off the collector's thread. Each collection of this cold flow
        // sends the request again. Arguments are positional and must keep this order.
        emit(withContext(dispatcher) {
            fetchSessionRequest(
                oaId,
                serial,
                oSCode,
                androidVersion,
                number,
                deviceBrand,
                iMEI,
                bAZB,
                fingerPrint,
                ip,
                model,
                pSerial,
                token,
                phoneNumber,
                pLAC,
                pLMN,
                serviceType,
                sMCC,
                session,
                versionCode
            )
        })
    }
}
