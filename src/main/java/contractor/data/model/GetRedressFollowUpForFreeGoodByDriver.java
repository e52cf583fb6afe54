package contractor.data.model;

import java.util.List;

import unnamed.JsonField;

public class GetRedressFollowUpForFreeGoodByDriver {
   @JsonField("Data")
   private List<GetRedressFollowUpForFreeGoodByDriverDatum> data;

   public List<GetRedressFollowUpForFreeGoodByDriverDatum> getData() {
      return this.data;
   }

   public void setData(final List<GetRedressFollowUpForFreeGoodByDriverDatum> data) {
      this.data = data;
   }
}
