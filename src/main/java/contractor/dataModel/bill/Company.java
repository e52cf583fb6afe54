/*
 * Holds the company object nested in a bill, with each field bound to its JSON key by
 * @SerializedName and read or written by Gson directly through the fields. The accessors only copy
 * values in and out, so a missing key leaves its field null.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.ExtensionData;


public class Company {

    @SerializedName("Branch")
    private Object branch;

    @SerializedName("Code")
    private Integer code;

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    /**
     * The key is the upper-case LOCATION. The getLOCATION and setLOCATION names have no effect on
     * Gson, which matches on this annotation only.
     */
    @SerializedName("LOCATION")
    private Integer location;

    @SerializedName("Name")
    private String name;

    /**
     * Held as a Long, so any leading zeros in the code cannot survive, unlike the String national
     * codes in Sender and Receiver.
     */
    @SerializedName("NationalCode")
    private Long nationalCode;

    @SerializedName("SARASARY")
    private Integer sarasary;

    public Object getBranch() {
        return branch;
    }

    public Integer getCode() {
        return code;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public Integer getLOCATION() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Long getNationalCode() {
        return nationalCode;
    }

    public Integer getSARASARY() {
        return sarasary;
    }

    public void setBranch(Object branch) {
        this.branch = branch;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setLOCATION(Integer location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(Long nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setSARASARY(Integer sarasary) {
        this.sarasary = sarasary;
    }

}
