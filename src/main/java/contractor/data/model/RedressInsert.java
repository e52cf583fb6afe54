/*
 * Carries a Message and Status pair read from JSON by Gson; Status is a primitive int, so an
 * absent key leaves 0, while a missing Message leaves null.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;


public class RedressInsert {
    @SerializedName("Message")
    private String Message;
    @SerializedName("Status")
    private int Status;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
