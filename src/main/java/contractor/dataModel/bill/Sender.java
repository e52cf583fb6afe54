/*
 * Holds the sending party of a bill, mirroring Receiver key for key. Gson sets the fields
 * directly, and the accessors only copy values, so a missing key leaves null.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.ExtensionData;


public class Sender {

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    @SerializedName("Name")
    private String name;

    /**
     * Kept as a String, so leading zeros survive; Company stores its national code as a Long,
     * which cannot keep them.
     */
    @SerializedName("NationalCode")
    private String nationalCode;

    @SerializedName("PostalCode")
    private String postalCode;

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

}
