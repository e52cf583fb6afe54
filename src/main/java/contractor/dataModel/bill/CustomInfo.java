package contractor.dataModel.bill;

import contractor.dataModel.ExtensionData;

import unnamed.lm1;

/**
 * The kootaj date is a String, so this class applies no date format or check.
 */
public class CustomInfo {

    @lm1("Code")
    private String code;

    @lm1("ExtensionData")
    private ExtensionData extensionData;

    @lm1("KootajDate")
    private String kootajDate;

    @lm1("KootajNo")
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
