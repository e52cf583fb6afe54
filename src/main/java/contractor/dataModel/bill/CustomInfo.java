/*
 * Holds the custom info object nested in a bill as Gson-bound fields with plain accessors. Every
 * value is a String or an ExtensionData, and none is parsed or checked.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.ExtensionData;


public class CustomInfo {

    @SerializedName("Code")
    private String code;

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    /**
     * The date is kept as the received text; nothing here converts it to a date type or validates
     * it.
     */
    @SerializedName("KootajDate")
    private String kootajDate;

    @SerializedName("KootajNo")
    private String kootajNo;

    public String getCode() {
        return code;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public String getKootajDate() {
        return kootajDate;
    }

    public String getKootajNo() {
        return kootajNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setKootajDate(String kootajDate) {
        this.kootajDate = kootajDate;
    }

    public void setKootajNo(String kootajNo) {
        this.kootajNo = kootajNo;
    }

}
