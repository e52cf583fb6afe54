/*
 * Gson wrapper pairing a Data list of RedressDataResponse with a Total count; Total is a boxed
 * Integer, so it is null when the JSON omits it and unboxing it then throws.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class GetRedressForFreeGoodByDriver {
   @SerializedName("Data")
   private List<RedressDataResponse> data;
   @SerializedName("Total")
   private Integer total;

   public List<RedressDataResponse> getData() {
      return this.data;
   }

   public Integer getTotal() {
      return this.total;
   }

   public void setData(final List<RedressDataResponse> data) {
      this.data = data;
   }

   public void setTotal(final Integer total) {
      this.total = total;
   }
}
