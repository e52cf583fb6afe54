package unnamed

// The names the files give ApiResult's cases.
typealias LoadingResult = contractor.data.remote.LoadingResult
typealias IdleResult = contractor.data.remote.IdleResult
typealias SuccessResult = contractor.data.remote.SuccessResult
typealias ApiErrorResult = contractor.data.remote.ApiErrorResult
typealias ApiError = contractor.data.remote.ApiErrorResult
typealias NetworkErrorResult = contractor.data.remote.NetworkErrorResult
typealias ApiNetworkError = contractor.data.remote.NetworkErrorResult
typealias ApiLoading = contractor.data.remote.LoadingResult
typealias UnknownErrorResult = contractor.data.remote.UnknownErrorResult
typealias EmptyResult = contractor.data.remote.EmptyResult

// The body of an answer read as text.
typealias ResponseContent = okhttp3.ResponseBody
