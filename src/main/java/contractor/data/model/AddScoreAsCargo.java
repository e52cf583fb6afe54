/*
 * Gson model holding a Response string and a Status integer; the SerializedName annotations fix
 * the JSON keys, so the Java field names can change.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;


public class AddScoreAsCargo {
   @SerializedName("Response")
   private String Response;
   @SerializedName("Status")
   private Integer status;

   public String getResponse() {
      return this.Response;
   }

   public Integer getStatus() {
      return this.status;
   }

   public void setResponse(final String response) {
      this.Response = response;
   }

   public void setStatus(final Integer status) {
      this.status = status;
   }
}
