package contractor.data.model.getInProgress

/**
 * In the backend's answer: the drivers of a cargo in progress. The app reads none of its fields.
 */
class DriversResponse
