/*
 * Maps a JSON response in which Blocked, Max, Total and Wallet arrive as strings and the Data
 * array becomes a list of Datum entries, with getters and setters as the only access.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class WalletList {

    @SerializedName("Blocked")
    private String blocked;
    /**
     * Max, Total, Blocked and Wallet are kept as text, so a JSON number such as 250000 is stored
     * as "250000", and any arithmetic needs parsing by the caller.
     */
    @SerializedName("Max")
    private String max;
    @SerializedName("Total")
    private String total;
    @SerializedName("Wallet")
    private String wallet;
    /**
     * The explicit null matches the Java default, so a response without a Data key leaves getData
     * returning null; callers must check before iterating.
     */
    @SerializedName("Data")
    private List<Datum> data = null;

    public String getBlocked() {
        return blocked;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getMax() {
        return max;
    }

    public String getTotal() {
        return total;
    }

    public String getWallet() {
        return wallet;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
