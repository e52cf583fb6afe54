/*
 * Plain mutable record of one app log entry. It holds device details (Android version, board,
 * manufacturer, model, memory, storage, CPU, SIM operator), user details such as name, mobile,
 * company and active flag, a token, a date and the message. Each field has one getter and one
 * setter.
 */
package contractor.data.model;

public class AppLog {
   /**
    * Primitive fields such as androidVersion and appVersion read 0 until set, while the String
    * fields read null.
    */
   private int androidVersion;
   private int appVersion;
   private String companyName;
   private String date;
   private String deviceBoard;
   private String deviceManufacturer;
   private String deviceModel;
   /**
    * Memory, storage and CPU figures are stored as text, so their units and formatting come from
    * whoever fills them; nothing here parses or checks them.
    */
   private String freeMemory;
   private String freeStorage;
   /**
    * The id is a long that stays 0 until setId is called, and toString prints it first.
    */
   private long id;
   private String maxCpu;
   private String melliCode;
   private String message;
   private String simOperator;
   private String token;
   private String totalMemory;
   private String totalStorage;
   /**
    * Defaults to false; its getter is named isUserActive rather than getUserActive, following the
    * boolean bean convention.
    */
   private boolean userActive;
   private String userMobile;
   private String userName;

   @Override
   public String toString() {
      // Renders only id and message; for example id 7 and message "boot" give "7. boot", and a
      // null message prints as "null".
      return (new StringBuilder(String.valueOf(this.id))).append(". ").append(this.message).toString();
   }

   public int getAndroidVersion() {
      return this.androidVersion;
   }

   public int getAppVersion() {
      return this.appVersion;
   }

   public String getCompanyName() {
      return this.companyName;
   }

   public String getDate() {
      return this.date;
   }

   public String getDeviceBoard() {
      return this.deviceBoard;
   }

   public String getDeviceManufacturer() {
      return this.deviceManufacturer;
   }

   public String getDeviceModel() {
      return this.deviceModel;
   }

   public String getFreeMemory() {
      return this.freeMemory;
   }

   public String getFreeStorage() {
      return this.freeStorage;
   }

   public long getId() {
      return this.id;
   }

   public String getMaxCpu() {
      return this.maxCpu;
   }

   public String getMelliCode() {
      return this.melliCode;
   }

   public String getMessage() {
      return this.message;
   }

   public String getSimOperator() {
      return this.simOperator;
   }

   public String getToken() {
      return this.token;
   }

   public String getTotalMemory() {
      return this.totalMemory;
   }

   public String getTotalStorage() {
      return this.totalStorage;
   }

   public String getUserMobile() {
      return this.userMobile;
   }

   public String getUserName() {
      return this.userName;
   }

   public boolean isUserActive() {
      return this.userActive;
   }

   /**
    * Setters store values as given, with no range or null checks, so a negative version or a null
    * name is kept.
    */
   public void setAndroidVersion(final int androidVersion) {
      this.androidVersion = androidVersion;
   }

   public void setAppVersion(final int appVersion) {
      this.appVersion = appVersion;
   }

   public void setCompanyName(final String companyName) {
      this.companyName = companyName;
   }

   public void setDate(final String date) {
      this.date = date;
   }

   public void setDeviceBoard(final String deviceBoard) {
      this.deviceBoard = deviceBoard;
   }

   public void setDeviceManufacturer(final String deviceManufacturer) {
      this.deviceManufacturer = deviceManufacturer;
   }

   public void setDeviceModel(final String deviceModel) {
      this.deviceModel = deviceModel;
   }

   public void setFreeMemory(final String freeMemory) {
      this.freeMemory = freeMemory;
   }

   public void setFreeStorage(final String freeStorage) {
      this.freeStorage = freeStorage;
   }

   public void setId(final long id) {
      this.id = id;
   }

   public void setMaxCpu(final String maxCpu) {
      this.maxCpu = maxCpu;
   }

   public void setMelliCode(final String melliCode) {
      this.melliCode = melliCode;
   }

   public void setMessage(final String message) {
      this.message = message;
   }

   public void setSimOperator(final String simOperator) {
      this.simOperator = simOperator;
   }

   public void setToken(final String token) {
      this.token = token;
   }

   public void setTotalMemory(final String totalMemory) {
      this.totalMemory = totalMemory;
   }

   public void setTotalStorage(final String totalStorage) {
      this.totalStorage = totalStorage;
   }

   public void setUserActive(final boolean userActive) {
      this.userActive = userActive;
   }

   public void setUserMobile(final String userMobile) {
      this.userMobile = userMobile;
   }

   public void setUserName(final String userName) {
      this.userName = userName;
   }
}
