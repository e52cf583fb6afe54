/*
 * Carries one result record between JSON text and Java. Gson reads and writes the private fields
 * directly by reflection under each SerializedName key, so the getters and setters serve only Java
 * callers and none of them runs during parsing.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


/**
 * Plain holder whose fields are matched to the key names in the SerializedName annotations, not to
 * the Java field names. Setters store whatever they receive, including null.
 */
public class BillTodayResult {

    @SerializedName("Company")
    private String company;
    @SerializedName("DestinationCity")
    private String destinationCity;
    /**
     * A nested object bound by the key rules of its own class; it is null when the key is absent
     * from the input.
     */
    @SerializedName("ExtensionData")
    private ExtensionData extensionData;
    /**
     * Boxed so that a missing "Number" key leaves null; unboxing getNumber() into an int without a
     * null check throws NullPointerException.
     */
    @SerializedName("Number")
    private Integer number;
    @SerializedName("OriginCity")
    private String originCity;
    @SerializedName("Serial")
    private String serial;

    public String getCompany() {
        return company;
    }
    public String getDestinationCity() {
        return destinationCity;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public Integer getNumber() {
        return number;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getSerial() {
        return serial;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
