package contractor.dataModel.checkUpdate;

import unnamed.JsonName;

/**
 * Response body of the version check; each field is filled from the JSON key named in its
 * annotation, and stays null when that key is absent.
 */
public class CheckUpdateResult {
    @JsonName("CurrentVersion")
    private String currentVersion;
    @JsonName("MinVersion")
    private String minVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

}
