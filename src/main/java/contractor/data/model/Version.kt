package contractor.data.model

import unnamed.JsonName

/**
 * Both fields are nullable with null defaults, so either may be absent when parsed.
 */
data class Version(
    @JsonName("CurrentVersion")
    val CurrentVersion: String? = null,
    @JsonName("MinVersion")
    val MinVersion: String? = null,
)
