/*
 * Holds a result read by Gson from a JSON reply with the same keys as
 * LoadNameByNationalCodeResult, each key bound to a field through @SerializedName and reached
 * through a getter and setter. Here FullAddress, SuccessfulDesc and WarningDesc are String while
 * Name and LastName are Object. That is the reverse of that class for every key except ErrorDesc,
 * which is Object in both.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


public class PostalCodeResult {

    @SerializedName("ErrorDesc")
    private Object errorDesc;
    /**
     * An absent ExtensionData key leaves this reference null, so callers must null-check it before
     * reading anything from it.
     */
    @SerializedName("ExtensionData")
    private ExtensionData extensionData;
    /**
     * FullAddress is a String, so a JSON object sent under this key makes Gson throw a
     * JsonSyntaxException instead of filling the field. The field stays null when the key is
     * absent.
     */
    @SerializedName("FullAddress")
    private String fullAddress;
    /**
     * Null here means the key was missing or null, so branch on
     * Boolean.TRUE.equals(getIsSuccessful()) rather than unboxing the value directly.
     */
    @SerializedName("IsSuccessful")
    private Boolean isSuccessful;
    /**
     * LastName and Name are Object, so code expecting text should convert them with
     * String.valueOf. String.valueOf turns a null field into the four-letter text null rather than
     * throwing.
     */
    @SerializedName("LastName")
    private Object lastName;
    @SerializedName("Name")
    private Object name;
    @SerializedName("SuccessfulDesc")
    private String successfulDesc;
    @SerializedName("WarningDesc")
    private String warningDesc;

    /**
     * 
     * @return
     *     The errorDesc
     */
    public Object getErrorDesc() {
        return errorDesc;
    }

    /**
     * 
     * @param errorDesc
     *     The ErrorDesc
     */
    public void setErrorDesc(Object errorDesc) {
        this.errorDesc = errorDesc;
    }

    /**
     * 
     * @return
     *     The extensionData
     */
    public ExtensionData getExtensionData() {
        return extensionData;
    }

    /**
     * 
     * @param extensionData
     *     The ExtensionData
     */
    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    /**
     * 
     * @return
     *     The fullAddress
     */
    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * 
     * @param fullAddress
     *     The FullAddress
     */
    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * 
     * @return
     *     The isSuccessful
     */
    public Boolean getIsSuccessful() {
        return isSuccessful;
    }

    /**
     * 
     * @param isSuccessful
     *     The IsSuccessful
     */
    public void setIsSuccessful(Boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    public Object getLastName() {
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The LastName
     */
    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The name
     */
    public Object getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(Object name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The successfulDesc
     */
    public String getSuccessfulDesc() {
        return successfulDesc;
    }

    /**
     * 
     * @param successfulDesc
     *     The SuccessfulDesc
     */
    public void setSuccessfulDesc(String successfulDesc) {
        this.successfulDesc = successfulDesc;
    }

    /**
     * 
     * @return
     *     The warningDesc
     */
    public String getWarningDesc() {
        return warningDesc;
    }

    /**
     * 
     * @param warningDesc
     *     The WarningDesc
     */
    public void setWarningDesc(String warningDesc) {
        this.warningDesc = warningDesc;
    }

}
