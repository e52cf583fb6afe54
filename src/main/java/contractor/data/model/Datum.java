/*
 * Gson model of one transaction-style record carrying account, reference and transaction IDs,
 * creditor and debtor amounts, date and time, status, type and related user fields. Each JSON key
 * is bound by its SerializedName, so Java field names can be renamed without changing parsing.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;


public class Datum {
   @SerializedName("AcceptedUserId")
   private Object acceptedUserId;
   @SerializedName("AcceptedUsername")
   private Object acceptedUsername;
   @SerializedName("AccountID")
   private String accountID;
   @SerializedName("AgentID")
   private Object agentID;
   /**
    * Creditor and Debtor are kept as strings, so any numeric use needs parsing by the caller,
    * which must handle empty or non-numeric text.
    */
   @SerializedName("Creditor")
   private String creditor;
   @SerializedName("Date")
   private String date;
   @SerializedName("Debtor")
   private String debtor;
   @SerializedName("Description")
   private String description;
   /**
    * FullDate is stored separately from Date and Time; nothing here keeps the three consistent.
    */
   @SerializedName("FullDate")
   private String fullDate;
   @SerializedName("Gift")
   private String gift;
   /**
    * Like the other Object-typed fields (AgentID, OperationCode, RespectID), ImageURL keeps Gson's
    * raw value type, so a string URL arrives as String.
    */
   @SerializedName("ImageURL")
   private Object imageURL;
   @SerializedName("OperationCode")
   private Object operationCode;
   @SerializedName("ReferenceID")
   private String referenceID;
   @SerializedName("RespectID")
   private Object respectID;
   /**
    * Status, Type and UserType are free strings with no enum check, so unknown values pass through
    * unchanged.
    */
   @SerializedName("Status")
   private String status;
   @SerializedName("Time")
   private String time;
   @SerializedName("TransactionID")
   private String transactionID;
   @SerializedName("Type")
   private String type;
   @SerializedName("UserType")
   private String userType;

   public Object getAcceptedUserId() {
      return this.acceptedUserId;
   }

   public Object getAcceptedUsername() {
      return this.acceptedUsername;
   }

   public String getAccountID() {
      return this.accountID;
   }

   public Object getAgentID() {
      return this.agentID;
   }

   public String getCreditor() {
      return this.creditor;
   }

   public String getDate() {
      return this.date;
   }

   public String getDebtor() {
      return this.debtor;
   }

   public String getDescription() {
      return this.description;
   }

   public String getFullDate() {
      return this.fullDate;
   }

   public String getGift() {
      return this.gift;
   }

   public Object getImageURL() {
      return this.imageURL;
   }

   public Object getOperationCode() {
      return this.operationCode;
   }

   public String getReferenceID() {
      return this.referenceID;
   }

   public Object getRespectID() {
      return this.respectID;
   }

   public String getStatus() {
      return this.status;
   }

   public String getTime() {
      return this.time;
   }

   public String getTransactionID() {
      return this.transactionID;
   }

   public String getType() {
      return this.type;
   }

   public String getUserType() {
      return this.userType;
   }

   /**
    * Setters assign directly; Gson by default bypasses them and writes the fields by reflection.
    */
   public void setAcceptedUserId(final Object acceptedUserId) {
      this.acceptedUserId = acceptedUserId;
   }

   public void setAcceptedUsername(final Object acceptedUsername) {
      this.acceptedUsername = acceptedUsername;
   }

   public void setAccountID(final String accountID) {
      this.accountID = accountID;
   }

   public void setAgentID(final Object agentID) {
      this.agentID = agentID;
   }

   public void setCreditor(final String creditor) {
      this.creditor = creditor;
   }

   public void setDate(final String date) {
      this.date = date;
   }

   public void setDebtor(final String debtor) {
      this.debtor = debtor;
   }

   public void setDescription(final String description) {
      this.description = description;
   }

   public void setFullDate(final String fullDate) {
      this.fullDate = fullDate;
   }

   public void setGift(final String gift) {
      this.gift = gift;
   }

   public void setImageURL(final Object imageURL) {
      this.imageURL = imageURL;
   }

   public void setOperationCode(final Object operationCode) {
      this.operationCode = operationCode;
   }

   public void setReferenceID(final String referenceID) {
      this.referenceID = referenceID;
   }

   public void setRespectID(final Object respectID) {
      this.respectID = respectID;
   }

   public void setStatus(final String status) {
      this.status = status;
   }

   public void setTime(final String time) {
      this.time = time;
   }

   public void setTransactionID(final String transactionID) {
      this.transactionID = transactionID;
   }

   public void setType(final String type) {
      this.type = type;
   }

   public void setUserType(final String userType) {
      this.userType = userType;
   }
}
