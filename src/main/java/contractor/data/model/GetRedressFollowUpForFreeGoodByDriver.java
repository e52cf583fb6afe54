/*
 * Gson wrapper for a response whose Data array is parsed into a list of follow-up entries; the
 * list is null when the key is absent.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class GetRedressFollowUpForFreeGoodByDriver {
   @SerializedName("Data")
   private List<GetRedressFollowUpForFreeGoodByDriverDatum> data;

   public List<GetRedressFollowUpForFreeGoodByDriverDatum> getData() {
      return this.data;
   }

   public void setData(final List<GetRedressFollowUpForFreeGoodByDriverDatum> data) {
      this.data = data;
   }
}
