/*
 * Wraps the Data array of a JSON response as a list of GetRedressFollowUpForFreeGoodByDriverDatum
 * records; with no Data key, getData returns null rather than an empty list.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class ResponseGetRedressFollowUpForFreeGoodByDriver {
    @SerializedName("Data")
    private List<GetRedressFollowUpForFreeGoodByDriverDatum> data;

    public List<GetRedressFollowUpForFreeGoodByDriverDatum> getData() {
        return data;
    }

    public void setData(List<GetRedressFollowUpForFreeGoodByDriverDatum> data) {
        this.data = data;
    }
}
