/*
 * Holds one bill record for Gson, binding each private field to a fixed JSON key through
 * @SerializedName. Gson reads and writes the fields directly by reflection, so the getters and
 * setters serve only Java callers and their names never reach the JSON; only the annotation
 * strings do. Nested values come from the sibling types in this package (company, sender,
 * receiver, freighter, custom info, goods) and from Driver and ExtensionData in
 * contractor.dataModel. Every field is a reference type and every method is a plain get or set, so
 * nothing is checked or derived, and a key absent from the input leaves its field null.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.Driver;
import contractor.dataModel.ExtensionData;

import java.util.List;


/**
 * Declares no constructor, so Gson builds instances through the implicit no-argument one, and
 * field initializers run before any key is applied. With Gson's default settings, a field that is
 * still null when the bill is written is left out of the output JSON rather than written as null.
 */
public class Bill{
    
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives in its natural form: a string stays
     * a String, a number becomes a Double, an object becomes a map and an array becomes a list.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("ChangeStatusDate")
    private Object changeStatusDate;

    @SerializedName("Company")
    private Company company;

    /**
     * Held as Double, unlike the Long amount fields, so fractional values survive; for example,
     * 12.5 reads back as 12.5, where a Long field would make the parse fail.
     */
    @SerializedName("CompanyCommission")
    private Double companyCommission;

    @SerializedName("CompanyCommissionPercent")
    private Double companyCommissionPercent;

    /**
     * Like the other Long amounts, a whole JSON number such as 1500000 reads in directly, and
     * 1500.0 reads as 1500. A fractional value such as 1500.5 makes Gson fail the whole parse with
     * a JsonSyntaxException.
     */
    @SerializedName("Cost")
    private Long cost;

    @SerializedName("CustomInfo")
    private CustomInfo customInfo;

    @SerializedName("Description")
    private String description;

    @SerializedName("DestinationCityCode")
    private Long destinationCityCode;

    @SerializedName("DestinationCityName")
    private String destinationCityName;

    @SerializedName("DischargeCost")
    private Long dischargeCost;

    /**
     * A Long, while both company commission fields are Double, so a fractional driver commission
     * cannot be held here.
     */
    @SerializedName("DriverCommission")
    private Long driverCommission;

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    @SerializedName("FirstDriver")
    private Driver firstDriver;

    @SerializedName("FreighterFullInfo")
    private FreighterFullInfo freighterFullInfo;

    @SerializedName("InsuranceCompany")
    private Long insuranceCompany;

    @SerializedName("InsuranceCost")
    private Long insuranceCost;

    @SerializedName("InsuranceNumber")
    private String insuranceNumber;

    /**
     * The JSON key is spelled IssuDate, while the field and its accessors use issueDate. Gson
     * matches key text exactly, so this annotation alone carries the mapping and must keep that
     * spelling to bind input that uses it.
     */
    @SerializedName("IssuDate")
    private IssueDate issueDate;

    /**
     * Kept as a raw string, separate from issueDate; nothing here parses it or combines the two.
     */
    @SerializedName("IssueTime")
    private String issueTime;

    @SerializedName("KalaDesc")
    private String kalaDesc;

    @SerializedName("LanderTitle")
    private String landerTitle;

    @SerializedName("LanderTypeCode")
    private Long landerTypeCode;

    @SerializedName("LoadingCost")
    private Long loadingCost;

    /**
     * Also typed Object, so, as with changeStatusDate, check its runtime type before using it.
     */
    @SerializedName("MasterBillofLadingTraceCode")
    private Object masterBillofLadingTraceCode;

    @SerializedName("Number")
    private Long number;

    @SerializedName("OriginCityCode")
    private Long originCityCode;

    @SerializedName("OriginCityName")
    private String originCityName;

    @SerializedName("PayanehCost")
    private Long payanehCost;

    @SerializedName("Receiver")
    private Receiver receiver;

    @SerializedName("ReceiverAddress")
    private String receiverAddress;

    /**
     * A Boolean wrapper, so it is null when the key is missing, and using getRobari() directly in
     * a condition then throws a NullPointerException on unboxing.
     */
    @SerializedName("Robari")
    private Boolean robari;

    /**
     * This key begins in lower case, unlike FirstDriver. Gson's key matching is case-sensitive, so
     * input spelled SecondDriver would leave this field null.
     */
    @SerializedName("secondDriver")
    private Driver secondDriver;

    @SerializedName("Sender")
    private Sender sender;

    @SerializedName("SenderAddress")
    private String senderAddress;

    @SerializedName("Serial")
    private String serial;

    @SerializedName("ShomarehHavalehAnbarNaft")
    private Long shomarehHavalehAnbarNaft;

    @SerializedName("Status")
    private Long status;

    @SerializedName("Tax")
    private Long tax;

    @SerializedName("TotalCost")
    private Long totalCost;

    @SerializedName("TraceCode")
    private String traceCode;

    @SerializedName("TransitTypeTitle")
    private String transitTypeTitle;

    /**
     * The key ends in lower-case code exactly as written; a key spelled TransitTypeCode would not
     * bind to this field.
     */
    @SerializedName("TransitTypecode")
    private Long transitTypecode;

    @SerializedName("WeighbridgeCost")
    private Long weighbridgeCost;

    /**
     * Gson builds an ArrayList of GoodInfoList entries from the JSON array. A missing key leaves
     * null rather than an empty list, so callers that loop over it must check for null first.
     */
    @SerializedName("GoodInfoList")
    private List<GoodInfoList> goodInfoList = null;

    public Object getChangeStatusDate() {
        return changeStatusDate;
    }

    public Company getCompany() {
        return company;
    }

    public Double getCompanyCommission() {
        return companyCommission;
    }

    public Double getCompanyCommissionPercent() {
        return companyCommissionPercent;
    }

    public Long getCost() {
        return cost;
    }

    public CustomInfo getCustomInfo() {
        return customInfo;
    }

    public String getDescription() {
        return description;
    }

    public Long getDestinationCityCode() {
        return destinationCityCode;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public Long getDischargeCost() {
        return dischargeCost;
    }

    public Long getDriverCommission() {
        return driverCommission;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public Driver getFirstDriver() {
        return firstDriver;
    }

    public FreighterFullInfo getFreighterFullInfo() {
        return freighterFullInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bill.
     */
    public List<GoodInfoList> getGoodInfoList() {
        return goodInfoList;
    }

    public Long getInsuranceCompany() {
        return insuranceCompany;
    }

    public Long getInsuranceCost() {
        return insuranceCost;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public IssueDate getIssueDate() {
        return issueDate;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getKalaDesc() {
        return kalaDesc;
    }

    public String getLanderTitle() {
        return landerTitle;
    }

    public Long getLanderTypeCode() {
        return landerTypeCode;
    }

    public Long getLoadingCost() {
        return loadingCost;
    }

    public Object getMasterBillofLadingTraceCode() {
        return masterBillofLadingTraceCode;
    }

    public Long getNumber() {
        return number;
    }

    public Long getOriginCityCode() {
        return originCityCode;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public Long getPayanehCost() {
        return payanehCost;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public Boolean getRobari() {
        return robari;
    }

    public Driver getSecondDriver() {
        return secondDriver;
    }

    public Sender getSender() {
        return sender;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSerial() {
        return serial;
    }

    public Long getShomarehHavalehAnbarNaft() {
        return shomarehHavalehAnbarNaft;
    }

    public Long getStatus() {
        return status;
    }

    public Long getTax() {
        return tax;
    }

    /**
     * Returns the total as received. No method sums cost, tax or the other charges, so nothing
     * keeps it equal to their sum.
     */
    public Long getTotalCost() {
        return totalCost;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public String getTransitTypeTitle() {
        return transitTypeTitle;
    }

    public Long getTransitTypecode() {
        return transitTypecode;
    }

    public Long getWeighbridgeCost() {
        return weighbridgeCost;
    }

    /**
     * Accepts any object. When the bill is written out, Gson serializes this value by its runtime
     * type, so a map set here becomes a JSON object.
     */
    public void setChangeStatusDate(Object changeStatusDate) {
        this.changeStatusDate = changeStatusDate;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCompanyCommission(Double companyCommission) {
        this.companyCommission = companyCommission;
    }

    public void setCompanyCommissionPercent(Double companyCommissionPercent) {
        this.companyCommissionPercent = companyCommissionPercent;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationCityCode(Long destinationCityCode) {
        this.destinationCityCode = destinationCityCode;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    public void setDischargeCost(Long dischargeCost) {
        this.dischargeCost = dischargeCost;
    }

    public void setDriverCommission(Long driverCommission) {
        this.driverCommission = driverCommission;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setFirstDriver(Driver firstDriver) {
        this.firstDriver = firstDriver;
    }

    public void setFreighterFullInfo(FreighterFullInfo freighterFullInfo) {
        this.freighterFullInfo = freighterFullInfo;
    }

    /**
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list show through getGoodInfoList; null is accepted.
     */
    public void setGoodInfoList(List<GoodInfoList> goodInfoList) {
        this.goodInfoList = goodInfoList;
    }

    public void setInsuranceCompany(Long insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setInsuranceCost(Long insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public void setIssueDate(IssueDate issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setKalaDesc(String kalaDesc) {
        this.kalaDesc = kalaDesc;
    }

    public void setLanderTitle(String landerTitle) {
        this.landerTitle = landerTitle;
    }

    public void setLanderTypeCode(Long landerTypeCode) {
        this.landerTypeCode = landerTypeCode;
    }

    public void setLoadingCost(Long loadingCost) {
        this.loadingCost = loadingCost;
    }

    public void setMasterBillofLadingTraceCode(Object masterBillofLadingTraceCode) {
        this.masterBillofLadingTraceCode = masterBillofLadingTraceCode;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setOriginCityCode(Long originCityCode) {
        this.originCityCode = originCityCode;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public void setPayanehCost(Long payanehCost) {
        this.payanehCost = payanehCost;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setRobari(Boolean robari) {
        this.robari = robari;
    }

    public void setSecondDriver(Driver secondDriver) {
        this.secondDriver = secondDriver;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShomarehHavalehAnbarNaft(Long shomarehHavalehAnbarNaft) {
        this.shomarehHavalehAnbarNaft = shomarehHavalehAnbarNaft;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTax(Long tax) {
        this.tax = tax;
    }

    public void setTotalCost(Long totalCost) {
        this.totalCost = totalCost;
    }

    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }

    public void setTransitTypeTitle(String transitTypeTitle) {
        this.transitTypeTitle = transitTypeTitle;
    }

    public void setTransitTypecode(Long transitTypecode) {
        this.transitTypecode = transitTypecode;
    }

    public void setWeighbridgeCost(Long weighbridgeCost) {
        this.weighbridgeCost = weighbridgeCost;
    }

}
