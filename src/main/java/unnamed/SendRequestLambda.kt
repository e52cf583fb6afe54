package unnamed

/**
 * Posts the four values to the API service of [repository] together with the service credentials.
 */
suspend fun sendRequest(
    repository: ContractorHolder,
    param1: String,
    param2: String,
    param3: String,
    param4: String
    ): Any? {
        val apiService = repository.apiService

        // The database name and password are settings of the machine the app runs on; the client
        // carries no password of its own.
        return apiService.post(
            dbName = System.getProperty("contractor.api.dbName", "example_contractor"),
            dbPassword = System.getProperty("contractor.api.dbPassword", ""),
            param1 = param1,
            param2 = param2,
            param3 = param3,
            param4 = param4
        )
    }
