package contractor.dataModel;

import unnamed.PropertyName;

/**
 * Holder for one driver record, with each field tied to the key in its PropertyName annotation.
 * Setters store values unchecked, so every field may be null, including the numeric and boolean
 * ones.
 */
public class Driver {

    @PropertyName("BirthCityCode")
    private Integer birthCityCode;
    @PropertyName("BirthCityName")
    private String birthCityName;
    @PropertyName("CardNumber")
    private String cardNumber;
    @PropertyName("CardValidationDate")
    private CardValidationDate cardValidationDate;
    /**
     * The field names follow the key spelling in the annotation. Keep the two in step when
     * renaming.
     */
    @PropertyName("CertifcateIssueCityCode")
    private Integer certifcateIssueCityCode;
    @PropertyName("CertifcateIssueCityName")
    private String certifcateIssueCityName;
    @PropertyName("CertifcateNumber")
    private String certifcateNumber;
    /**
     * The key contains an underscore and the field does not, so the annotation is what links them.
     */
    @PropertyName("Driver_Type")
    private String driverType;
    @PropertyName("ExtensionData")
    private ExtensionData extensionData;
    @PropertyName("Family")
    private String family;
    @PropertyName("FatherName")
    private String fatherName;
    @PropertyName("IdentifierNumber")
    private String identifierNumber;
    @PropertyName("InsuranceBranch")
    private String insuranceBranch;
    @PropertyName("InsuranceId")
    private String insuranceId;
    /**
     * Boolean wrapper, so null is possible. "if (driver.getIsActive())" throws
     * NullPointerException when the value was never set; compare with Boolean.TRUE instead.
     */
    @PropertyName("IsActive")
    private Boolean isActive;
    @PropertyName("Mobile")
    private String mobile;
    /**
     * These upper-case keys are kept verbatim. The fields drop the underscores and lower the first
     * letter, and the accessors upper-case it again, as in getNOVEGAVAHINAMEH.
     */
    @PropertyName("NOVE_GAVAHINAMEH")
    private String nOVEGAVAHINAMEH;
    @PropertyName("Name")
    private String name;
    @PropertyName("NationalId")
    private String nationalId;
    /**
     * Stored as raw text that nothing here parses or checks. This differs from cardValidationDate,
     * which has its own type.
     */
    @PropertyName("TARIKH_ETEBAR_KART_SALAMAT")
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
