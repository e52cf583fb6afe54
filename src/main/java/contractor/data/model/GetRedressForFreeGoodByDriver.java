package contractor.data.model;

import java.util.List;

import unnamed.JsonField;

public class GetRedressForFreeGoodByDriver {
   @JsonField("Data")
   private List<RedressDataResponse> data;
   @JsonField("Total")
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
