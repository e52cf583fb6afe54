/*
 * Gson-mapped holder for an update-check reply: the latest version string and the minimum version
 * string, read from the CurrentVersion and MinVersion JSON keys.
 */
package contractor.dataModel.checkUpdate;

import com.google.gson.annotations.SerializedName;


public class CheckUpdateResult {
    @SerializedName("CurrentVersion")
    private String currentVersion;
    @SerializedName("MinVersion")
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
