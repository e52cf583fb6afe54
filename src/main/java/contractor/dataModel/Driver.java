/*
 * Maps one driver record between JSON and Java. Gson fills the private fields by reflection under
 * the SerializedName keys, so a key missing from the input leaves its field null, and an unknown
 * key is ignored. The getters and setters only pass values through and share no state beyond the
 * fields, so call order does not matter. Renaming a Java field leaves the wire format unchanged,
 * but editing an annotation string changes it, and the key must match the input letter for letter,
 * including case.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


/**
 * Holder for one driver record, with each field tied to the key in its SerializedName annotation.
 * Setters store values unchecked, so every field may be null, including the numeric and boolean
 * ones.
 */
public class Driver {

    /**
     * The numeric city code is stored apart from the name in the next field, and nothing here
     * keeps the two consistent.
     */
    @SerializedName("BirthCityCode")
    private Integer birthCityCode;
    @SerializedName("BirthCityName")
    private String birthCityName;
    @SerializedName("CardNumber")
    private String cardNumber;
    /**
     * Typed as its own class, so Gson expects a JSON object under this key; a plain string value
     * there makes parsing fail with a JsonSyntaxException.
     */
    @SerializedName("CardValidationDate")
    private CardValidationDate cardValidationDate;
    /**
     * Binds only to the exact key written here; a key spelled any other way in the input is
     * ignored, and this field stays null.
     */
    @SerializedName("CertifcateIssueCityCode")
    private Integer certifcateIssueCityCode;
    @SerializedName("CertifcateIssueCityName")
    private String certifcateIssueCityName;
    @SerializedName("CertifcateNumber")
    private String certifcateNumber;
    /**
     * The key carries an underscore that the Java name drops, and only the annotation ties the two
     * together.
     */
    @SerializedName("Driver_Type")
    private String driverType;
    @SerializedName("ExtensionData")
    private ExtensionData extensionData;
    @SerializedName("Family")
    private String family;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("IdentifierNumber")
    private String identifierNumber;
    @SerializedName("InsuranceBranch")
    private String insuranceBranch;
    @SerializedName("InsuranceId")
    private String insuranceId;
    /**
     * Boxed Boolean, so an absent key stays null rather than false; a caller that tests it in an
     * if must handle null first, or unboxing throws.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("Mobile")
    private String mobile;
    /**
     * The field and accessor names copy the key without its underscore and with a lower-case first
     * letter, and the key itself must stay as written.
     */
    @SerializedName("NOVE_GAVAHINAMEH")
    private String nOVEGAVAHINAMEH;
    @SerializedName("Name")
    private String name;
    @SerializedName("NationalId")
    private String nationalId;
    /**
     * Kept as a raw String rather than parsed into a date type, so its format is whatever the
     * input supplies.
     */
    @SerializedName("TARIKH_ETEBAR_KART_SALAMAT")
    private String tARIKHETEBARKARTSALAMAT;


    public Integer getBirthCityCode() {
        return birthCityCode;
    }

    public String getBirthCityName() {
        return birthCityName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returns the same object held in the field, not a copy.
     */
    public CardValidationDate getCardValidationDate() {
        return cardValidationDate;
    }

    public Integer getCertifcateIssueCityCode() {
        return certifcateIssueCityCode;
    }

    public String getCertifcateIssueCityName() {
        return certifcateIssueCityName;
    }

    public String getCertifcateNumber() {
        return certifcateNumber;
    }

    public String getDriverType() {
        return driverType;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public String getFamily() {
        return family;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getIdentifierNumber() {
        return identifierNumber;
    }

    public String getInsuranceBranch() {
        return insuranceBranch;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNOVEGAVAHINAMEH() {
        return nOVEGAVAHINAMEH;
    }

    public String getName() {
        return name;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getTARIKHETEBARKARTSALAMAT() {
        return tARIKHETEBARKARTSALAMAT;
    }

    public void setBirthCityCode(Integer birthCityCode) {
        this.birthCityCode = birthCityCode;
    }

    public void setBirthCityName(String birthCityName) {
        this.birthCityName = birthCityName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardValidationDate(CardValidationDate cardValidationDate) {
        this.cardValidationDate = cardValidationDate;
    }

    public void setCertifcateIssueCityCode(Integer certifcateIssueCityCode) {
        this.certifcateIssueCityCode = certifcateIssueCityCode;
    }

    public void setCertifcateIssueCityName(String certifcateIssueCityName) {
        this.certifcateIssueCityName = certifcateIssueCityName;
    }

    public void setCertifcateNumber(String certifcateNumber) {
        this.certifcateNumber = certifcateNumber;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setIdentifierNumber(String identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    public void setInsuranceBranch(String insuranceBranch) {
        this.insuranceBranch = insuranceBranch;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNOVEGAVAHINAMEH(String nOVEGAVAHINAMEH) {
        this.nOVEGAVAHINAMEH = nOVEGAVAHINAMEH;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setTARIKHETEBARKARTSALAMAT(String tARIKHETEBARKARTSALAMAT) {
        this.tARIKHETEBARKARTSALAMAT = tARIKHETEBARKARTSALAMAT;
    }
}
