/*
 * Holds the freighter details nested in a bill, with each field bound to its JSON key by
 * @SerializedName. Gson sets the private fields directly, so the accessor names, several of them
 * upper-case run-together forms of the keys, play no part in matching JSON. All fields are wrapper
 * or reference types and no method validates or derives anything, so absent keys read back as
 * null.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.ExtensionData;


public class FreighterFullInfo {

    /**
     * The key keeps its underscore as BARGIR_ID, while the accessors are getBARGIRID and
     * setBARGIRID. Renaming the accessors does not affect Gson, but changing this annotation
     * string stops the value from binding.
     */
    @SerializedName("BARGIR_ID")
    private Integer bargirId;

    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    /**
     * A Boolean wrapper that is null when the key is absent, so check getIsActive() for null
     * before unboxing it.
     */
    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("LOADER_LINK_TYPE")
    private String loaderLinkType;

    @SerializedName("LoadingTypeCode")
    private Integer loadingTypeCode;

    @SerializedName("LoadingTypeTitle")
    private String loadingTypeTitle;

    /**
     * An Integer, so a JSON value with a fraction, or one outside the int range, makes Gson's
     * parse fail rather than truncate; 1395.0 would still read as 1395.
     */
    @SerializedName("MadeYear")
    private Integer madeYear;

    /**
     * A String, so leading zeros or a plus sign in the number are kept exactly as sent.
     */
    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("NOVE_GAVAHINAMEH")
    private String noveGavahinameh;

    @SerializedName("NOVE_NAVGAN_BARI")
    private Integer noveNavganBari;

    @SerializedName("PlaqueCityCode")
    private Integer plaqueCityCode;

    /**
     * Typed Object, while the neighbouring plaque fields are String, so its runtime type follows
     * the JSON value: a string arrives as String, a number as Double and null as null.
     */
    @SerializedName("PlaqueCityName")
    private Object plaqueCityName;

    @SerializedName("PlaqueNumber")
    private String plaqueNumber;

    @SerializedName("PlaqueSerialNumber")
    private String plaqueSerialNumber;

    @SerializedName("PlaqueType")
    private String plaqueType;

    /**
     * The date stays a raw string; no parsing or range check happens here.
     */
    @SerializedName("TARIKH_ETEBAR_MOAYENE_FANI")
    private String tarikhEtebarMoayeneFani;

    @SerializedName("VINCode")
    private String vinCode;

    @SerializedName("YearType")
    private String yearType;

    public Integer getBARGIRID() {
        return bargirId;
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
        return loaderLinkType;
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
        return noveGavahinameh;
    }

    public Integer getNOVENAVGANBARI() {
        return noveNavganBari;
    }

    public Integer getPlaqueCityCode() {
        return plaqueCityCode;
    }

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
        return tarikhEtebarMoayeneFani;
    }

    public String getVINCode() {
        return vinCode;
    }

    public String getYearType() {
        return yearType;
    }

    public void setBARGIRID(Integer bargirId) {
        this.bargirId = bargirId;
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

    public void setLOADERLINKTYPE(String loaderLinkType) {
        this.loaderLinkType = loaderLinkType;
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

    public void setNOVEGAVAHINAMEH(String noveGavahinameh) {
        this.noveGavahinameh = noveGavahinameh;
    }

    public void setNOVENAVGANBARI(Integer noveNavganBari) {
        this.noveNavganBari = noveNavganBari;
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

    public void setTARIKHETEBARMOAYENEFANI(String tarikhEtebarMoayeneFani) {
        this.tarikhEtebarMoayeneFani = tarikhEtebarMoayeneFani;
    }

    public void setVINCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

}
