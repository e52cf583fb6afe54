package contractor.dataModel.getToken;

import unnamed.JsonName;

/**
 * Payload of the token request; fields map to the JSON keys in their annotations.
 */
public class GetTokenResult {
    @JsonName("mobile")
    private String mobile;
    @JsonName("nationalCode")
    private String nationalCode;
    /**
     * Typed as Object, so whatever JSON shape arrives under this key is kept as is; callers must
     * check its type before use.
     */
    @JsonName("smsToken")
    private Object smsToken;
    @JsonName("token")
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
