/*
 * Gson-mapped envelope for the token reply: a message string and a GetTokenResult parsed from the
 * result key, which Gson leaves null when that key is absent.
 */
package contractor.dataModel.getToken;

import com.google.gson.annotations.SerializedName;


public class GetTokenResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private GetTokenResult result;

    public String getMessage() {
        return message;
    }

    public GetTokenResult getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(GetTokenResult result) {
        this.result = result;
    }
}
