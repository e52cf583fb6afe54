package unnamed

/**
 * Posts the four values to the API service of [repository] together with the service credentials.
 */
suspend fun sendRequest(
    repository: BillsRepository,
    param1: String,
    param2: String,
    param3: String,
    param4: String
    ): Any? {
        val apiService = repository.apiService

        // The database name and password are fixed here, so every call sends the same credentials
        // whatever the four values are.
        return apiService.post(
            dbName = "example_contractor",
            dbPassword = "YOUR_DB_PASSWORD",
            param1 = param1,
            param2 = param2,
            param3 = param3,
            param4 = param4
        )
    }
