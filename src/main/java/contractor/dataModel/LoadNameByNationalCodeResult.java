/*
 * Holds a result read by Gson from a JSON reply whose keys include IsSuccessful, Name and
 * LastName, each bound to a field by @SerializedName and reached through a getter and setter. The
 * description and address fields are typed Object, so their runtime type depends on the JSON token
 * Gson meets, while Name and LastName are plain Strings.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


public class LoadNameByNationalCodeResult {

    /**
     * ErrorDesc, SuccessfulDesc, WarningDesc and FullAddress are Object here. A JSON string
     * arrives as a String, but a nested object arrives as a Map, so cast only after an instanceof
     * check.
     */
    @SerializedName("ErrorDesc")
    private Object errorDesc;
    /**
     * Gson deserializes this key into an ExtensionData instance. Keys inside it that match no
     * field of that class are skipped, and an absent key leaves the reference null.
     */
    @SerializedName("ExtensionData")
    private ExtensionData extensionData;
    @SerializedName("FullAddress")
    private Object fullAddress;
    /**
     * IsSuccessful is a Boolean wrapper, so a missing key or JSON null leaves it null, and if
     * (r.getIsSuccessful()) then throws NullPointerException on unboxing.
     * Boolean.TRUE.equals(r.getIsSuccessful()) treats null as false.
     */
    @SerializedName("IsSuccessful")
    private Boolean isSuccessful;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Name")
    private String name;
    @SerializedName("SuccessfulDesc")
    private Object successfulDesc;
    @SerializedName("WarningDesc")
    private Object warningDesc;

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
    public Object getFullAddress() {
        return fullAddress;
    }

    /**
     * 
     * @param fullAddress
     *     The FullAddress
     */
    public void setFullAddress(Object fullAddress) {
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
    public String getLastName() {
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The successfulDesc
     */
    public Object getSuccessfulDesc() {
        return successfulDesc;
    }

    /**
     * 
     * @param successfulDesc
     *     The SuccessfulDesc
     */
    public void setSuccessfulDesc(Object successfulDesc) {
        this.successfulDesc = successfulDesc;
    }

    /**
     * 
     * @return
     *     The warningDesc
     */
    public Object getWarningDesc() {
        return warningDesc;
    }

    /**
     * 
     * @param warningDesc
     *     The WarningDesc
     */
    public void setWarningDesc(Object warningDesc) {
        this.warningDesc = warningDesc;
    }

}
