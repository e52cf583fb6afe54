/*
 * Wraps a JSON response whose Data array Gson turns into RedressForFreeGoodByDriverDatum records,
 * alongside Total. Total is a boxed Integer, so an absent key gives null rather than 0, and
 * nothing ties it to the list's size.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class ResponseGetRedressForFreeGoodByDriver {
    @SerializedName("Data")
    private List<RedressForFreeGoodByDriverDatum> data;
    @SerializedName("Total")
    private Integer total;

    public List<RedressForFreeGoodByDriverDatum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<RedressForFreeGoodByDriverDatum> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
