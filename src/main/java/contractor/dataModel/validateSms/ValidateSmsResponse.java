package contractor.dataModel.validateSms;

import unnamed.JsonName;

/**
 * Envelope of the SMS validation call, with a message and a nested result; either is null when the
 * JSON lacks that key.
 */
public class ValidateSmsResponse {
    @JsonName("message")
    private String message;
    @JsonName("result")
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
