/*
 * Gson-mapped payload of the token reply, holding the mobile number, national code, an SMS token
 * and the token string under their matching JSON keys.
 */
package contractor.dataModel.getToken;

import com.google.gson.annotations.SerializedName;


public class GetTokenResult {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nationalCode")
    private String nationalCode;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives (string, number, map or
     * list) and callers must check or cast it.
     */
    @SerializedName("smsToken")
    private Object smsToken;
    @SerializedName("token")
    private String token;

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public Object getSmsToken() {
        return smsToken;
    }

    public String getToken() {
        return token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setSmsToken(Object smsToken) {
        this.smsToken = smsToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
