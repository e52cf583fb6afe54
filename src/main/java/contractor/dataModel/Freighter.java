/*
 * Maps one freighter record between JSON and Java. Gson fills the private fields by reflection
 * under the SerializedName keys, and Java callers reach them only through the pass-through
 * accessors. The fields share no state and need no call order, and any key absent from the input
 * leaves its field null.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


/**
 * Holder for one freighter record, bound through the SerializedName keys. No field is validated or
 * defaulted, so any of them may be null.
 */
public class Freighter {

    /**
     * Boxed Integer, so an absent key yields null; the accessor names copy the key without
     * underscores, so renaming them does not touch the key.
     */
    @SerializedName("BARGIR_ID")
    private Integer bARGIRID;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("ExtensionData")
    private ExtensionData extensionData;
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("LOADER_LINK_TYPE")
    private String lOADERLINKTYPE;
    /**
     * The code and the title arrive as separate keys, and nothing here derives one from the other
     * or checks that they agree.
     */
    @SerializedName("LoadingTypeCode")
    private Integer loadingTypeCode;
    @SerializedName("LoadingTypeTitle")
    private String loadingTypeTitle;
    /**
     * Held as an Integer with no range check, so any whole number in the input is kept; a
     * fractional JSON number here makes Gson throw.
     */
    @SerializedName("MadeYear")
    private Integer madeYear;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("NOVE_GAVAHINAMEH")
    private String nOVEGAVAHINAMEH;
    /**
     * Unlike the string-typed fields around it, this key must carry a number; Gson also accepts a
     * quoted numeric string, but any other text makes parsing fail.
     */
    @SerializedName("NOVE_NAVGAN_BARI")
    private Integer nOVENAVGANBARI;
    @SerializedName("PlaqueCityCode")
    private Integer plaqueCityCode;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string becomes a String, a
     * number becomes a Double, and a nested object becomes a map. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("PlaqueCityName")
    private Object plaqueCityName;
    /**
     * The plaque number, serial and type are separate strings with no cross-check, so a partly
     * filled plaque is accepted as it is.
     */
    @SerializedName("PlaqueNumber")
    private String plaqueNumber;
    @SerializedName("PlaqueSerialNumber")
    private String plaqueSerialNumber;
    @SerializedName("PlaqueType")
    private String plaqueType;
    /**
     * Stored as the raw string from the input, with no parsing or format check.
     */
    @SerializedName("TARIKH_ETEBAR_MOAYENE_FANI")
    private String tARIKHETEBARMOAYENEFANI;
    @SerializedName("VINCode")
    private String vINCode;
    @SerializedName("YearType")
    private String yearType;

    public Integer getBARGIRID() {
        return bARGIRID;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getLOADERLINKTYPE() {
        return lOADERLINKTYPE;
    }

    public Integer getLoadingTypeCode() {
        return loadingTypeCode;
    }

    public String getLoadingTypeTitle() {
        return loadingTypeTitle;
    }

    public Integer getMadeYear() {
        return madeYear;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNOVEGAVAHINAMEH() {
        return nOVEGAVAHINAMEH;
    }

    public Integer getNOVENAVGANBARI() {
        return nOVENAVGANBARI;
    }

    public Integer getPlaqueCityCode() {
        return plaqueCityCode;
    }

    /**
     * Returns the untyped value as stored; see the field for the runtime types it may hold.
     */
    public Object getPlaqueCityName() {
        return plaqueCityName;
    }

    public String getPlaqueNumber() {
        return plaqueNumber;
    }

    public String getPlaqueSerialNumber() {
        return plaqueSerialNumber;
    }

    public String getPlaqueType() {
        return plaqueType;
    }

    public String getTARIKHETEBARMOAYENEFANI() {
        return tARIKHETEBARMOAYENEFANI;
    }

    public String getVINCode() {
        return vINCode;
    }

    public String getYearType() {
        return yearType;
    }

    public void setBARGIRID(Integer bARGIRID) {
        this.bARGIRID = bARGIRID;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLOADERLINKTYPE(String lOADERLINKTYPE) {
        this.lOADERLINKTYPE = lOADERLINKTYPE;
    }

    public void setLoadingTypeCode(Integer loadingTypeCode) {
        this.loadingTypeCode = loadingTypeCode;
    }

    public void setLoadingTypeTitle(String loadingTypeTitle) {
        this.loadingTypeTitle = loadingTypeTitle;
    }

    public void setMadeYear(Integer madeYear) {
        this.madeYear = madeYear;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNOVEGAVAHINAMEH(String nOVEGAVAHINAMEH) {
        this.nOVEGAVAHINAMEH = nOVEGAVAHINAMEH;
    }

    public void setNOVENAVGANBARI(Integer nOVENAVGANBARI) {
        this.nOVENAVGANBARI = nOVENAVGANBARI;
    }

    public void setPlaqueCityCode(Integer plaqueCityCode) {
        this.plaqueCityCode = plaqueCityCode;
    }

    public void setPlaqueCityName(Object plaqueCityName) {
        this.plaqueCityName = plaqueCityName;
    }

    public void setPlaqueNumber(String plaqueNumber) {
        this.plaqueNumber = plaqueNumber;
    }

    public void setPlaqueSerialNumber(String plaqueSerialNumber) {
        this.plaqueSerialNumber = plaqueSerialNumber;
    }

    public void setPlaqueType(String plaqueType) {
        this.plaqueType = plaqueType;
    }

    public void setTARIKHETEBARMOAYENEFANI(String tARIKHETEBARMOAYENEFANI) {
        this.tARIKHETEBARMOAYENEFANI = tARIKHETEBARMOAYENEFANI;
    }

    public void setVINCode(String vINCode) {
        this.vINCode = vINCode;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }
}
