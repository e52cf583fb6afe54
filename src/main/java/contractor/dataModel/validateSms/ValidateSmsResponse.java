/*
 * Gson-mapped envelope for the SMS validation reply, pairing a message string with a
 * ValidateSmsResult parsed from the result key; either field stays null when its key is absent.
 */
package contractor.dataModel.validateSms;

import com.google.gson.annotations.SerializedName;


public class ValidateSmsResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ValidateSmsResult result;

    public String getMessage() {
        return message;
    }

    public ValidateSmsResult getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ValidateSmsResult result) {
        this.result = result;
    }
}
