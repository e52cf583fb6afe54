/*
 * Gson model of one follow-up entry, holding an ID, a RedressID, the operator, a description, the
 * price and the submit time, all read as strings.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;


public class GetRedressFollowUpForFreeGoodByDriverDatum {
    @SerializedName("Description")
    private String description;
    @SerializedName("ID")
    private String id;
    @SerializedName("Operator")
    private String operator;
    @SerializedName("RedressID")
    private String redressID;
    /**
     * RedressPrice is a string, so Gson takes a JSON number here as its text and the caller must
     * parse it before doing arithmetic.
     */
    @SerializedName("RedressPrice")
    private String redressPrice;
    /**
     * SubmitFullTime is kept as raw text; no date parsing happens here.
     */
    @SerializedName("SubmitFullTime")
    private String submitFullTime;

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getOperator() {
        return this.operator;
    }

    public String getRedressID() {
        return this.redressID;
    }

    public String getRedressPrice() {
        return this.redressPrice;
    }

    public String getSubmitFullTime() {
        return this.submitFullTime;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setOperator(final String operator) {
        this.operator = operator;
    }

    public void setRedressID(final String redressID) {
        this.redressID = redressID;
    }

    public void setRedressPrice(final String redressPrice) {
        this.redressPrice = redressPrice;
    }

    public void setSubmitFullTime(final String submitFullTime) {
        this.submitFullTime = submitFullTime;
    }
}
