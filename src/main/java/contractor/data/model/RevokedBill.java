/*
 * Holds a bill's number, serial, id and revocation date as a plain bean. Unlike the other models
 * it has no @SerializedName annotations, so Gson would match JSON keys to the exact field names,
 * such as billNumber.
 */
package contractor.data.model;

public class RevokedBill {
    private String billNumber;
    private String billSerial;
    /**
     * A primitive long, so a record whose id was never set reads 0.
     */
    private long id;
    private String revocationDate;

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillSerial() {
        return billSerial;
    }

    public long getId() {
        return id;
    }

    public String getRevocationDate() {
        return revocationDate;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillSerial(String billSerial) {
        this.billSerial = billSerial;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRevocationDate(String revocationDate) {
        this.revocationDate = revocationDate;
    }
}
