/*
 * Wraps one page of notifications read by Gson, with the list under the key notifications and with
 * page and total kept as Strings rather than numbers.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;

import contractor.data.model.Notification;

import java.util.List;


public class MessageResponse {

    /**
     * Gson builds the list with Notification elements, taken from the declared generic type. A
     * missing key leaves it null rather than empty, and getNotifications returns this same list,
     * so changes made by callers show through.
     */
    @SerializedName("notifications")
    private List<Notification> notifications;
    /**
     * page and total are text and must be parsed before any page arithmetic, for example "2" to 2
     * with Integer.parseInt.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("total")
    private String total;

    /**
     * 
     * @return
     *     The notifications
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    /**
     * 
     * @param notifications
     *     The notifications
     */
    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    /**
     * 
     * @return
     *     The page
     */
    public String getPage() {
        return page;
    }

    /**
     * 
     * @param page
     *     The page
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * 
     * @return
     *     The total
     */
    public String getTotal() {
        return total;
    }

    /**
     * 
     * @param total
     *     The total
     */
    public void setTotal(String total) {
        this.total = total;
    }

}
