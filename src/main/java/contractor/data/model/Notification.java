/*
 * Gson model of a notification with its app, title, text, creation time, type and send number,
 * plus attached devices and files. The SerializedName keys mix casing, such as Created_At, devices
 * and id, so the annotations must match the JSON keys exactly.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class Notification {
   /**
    * Numeric keys use boxed Integer, so a missing AppId, id or Type reads as null rather than 0.
    */
   @SerializedName("AppId")
   private Integer appId;
   @SerializedName("AppName")
   private String appName;
   @SerializedName("Created_At")
   private String createdAt;
   /**
    * Devices is parsed by Gson element by element into Device objects.
    */
   @SerializedName("devices")
   private List<Device> devices;
   /**
    * Files is a list of lists of Object, so each inner JSON array keeps Gson's raw element types
    * (String, Double, map or null).
    */
   @SerializedName("files")
   private List<List<Object>> files;
   @SerializedName("id")
   private Integer id;
   @SerializedName("Message")
   private String message;
   @SerializedName("SendNumber")
   private String sendNumber;
   @SerializedName("Title")
   private String title;
   @SerializedName("Type")
   private Integer type;

   public Integer getAppId() {
      return this.appId;
   }

   public String getAppName() {
      return this.appName;
   }

   public String getCreatedAt() {
      return this.createdAt;
   }

   public List<Device> getDevices() {
      return this.devices;
   }

   public List<List<Object>> getFiles() {
      return this.files;
   }

   public Integer getId() {
      return this.id;
   }

   public String getMessage() {
      return this.message;
   }

   public String getSendNumber() {
      return this.sendNumber;
   }

   public String getTitle() {
      return this.title;
   }

   public Integer getType() {
      return this.type;
   }

   public void setAppId(final Integer appId) {
      this.appId = appId;
   }

   public void setAppName(final String appName) {
      this.appName = appName;
   }

   public void setCreatedAt(final String createdAt) {
      this.createdAt = createdAt;
   }

   public void setDevices(final List<Device> devices) {
      this.devices = devices;
   }

   public void setFiles(final List<List<Object>> files) {
      this.files = files;
   }

   public void setId(final Integer id) {
      this.id = id;
   }

   public void setMessage(final String message) {
      this.message = message;
   }

   public void setSendNumber(final String sendNumber) {
      this.sendNumber = sendNumber;
   }

   public void setTitle(final String title) {
      this.title = title;
   }

   public void setType(final Integer type) {
      this.type = type;
   }
}
