/*
 * Holds one cargo record read from a JSON payload by Gson. Each private field is bound to a JSON
 * key through @SerializedName and exposed through a plain getter and setter pair. Gson fills the
 * fields by reflection through the implicit no-argument constructor, so the accessors play no part
 * in parsing and only hand the stored values to callers or let them overwrite them. CancelDate,
 * CancelDescription, CancelOperator, CancelTime and FreightCompany are kept as Object, and every
 * other value is a String, including counts, coordinates, prices and date-times. No method
 * validates, converts or links one field to another, so any parsing or consistency check is left
 * to the caller.
 */
package contractor.dataModel;

import com.google.gson.annotations.SerializedName;


/**
 * The compiler-supplied public no-argument constructor leaves every field null until Gson or a
 * setter assigns it. Any key absent from the JSON, or sent as JSON null, therefore stays null, and
 * so any getter may return null.
 */
public class GetFreightsCargoForCompany {

    @SerializedName("Accepted")
    private String accepted;
    /**
     * Gson throws an IllegalArgumentException when two fields in one class declare the same
     * serialized name, so a new field must use a key not already listed here.
     */
    @SerializedName("BaghalDar")
    private String baghalDar;
    @SerializedName("Bonker")
    private String bonker;
    @SerializedName("BranchID")
    private String branchID;
    @SerializedName("Buzhi")
    private String buzhi;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string yields a
     * String, a number a Double, true or false a Boolean, an object a Map and an array a List.
     * Callers must check with instanceof before casting.
     */
    @SerializedName("CancelDate")
    private Object cancelDate;
    /**
     * Shares the Object typing of CancelDate, so a direct cast to String fails with
     * ClassCastException whenever the JSON carries a number or an object under this key.
     */
    @SerializedName("CancelDescription")
    private Object cancelDescription;
    @SerializedName("CancelOperator")
    private Object cancelOperator;
    @SerializedName("CancelTime")
    private Object cancelTime;
    /**
     * Canceled is a String, unlike the Object-typed cancel fields above, and Gson writes a JSON
     * true or false here as the text "true" or "false". A check on it must therefore compare text
     * rather than test a boolean.
     */
    @SerializedName("Canceled")
    private String canceled;
    /**
     * CarCount stays text even when the JSON holds a number, because Gson's String adapter keeps
     * the literal of a numeric token. A JSON value 3 is stored as "3" and needs Integer.parseInt
     * to become 3, which throws NumberFormatException for null or an empty string.
     */
    @SerializedName("CarCount")
    private String carCount;
    /**
     * CargoID is a String, so two IDs must be compared with equals, since == only tests whether
     * both references point at the same String object.
     */
    @SerializedName("CargoID")
    private String cargoID;
    /**
     * CityCode and CityName are stored separately, so nothing keeps a code in step with its name.
     * The same holds for StateCode with StateName and for the Target code and name pairs further
     * down.
     */
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("CityName")
    private String cityName;
    /**
     * CompanyID, ContractorID and BranchID are plain strings with no reference to other model
     * objects, so resolving them to records is up to the caller.
     */
    @SerializedName("CompanyID")
    private String companyID;
    @SerializedName("Compressi")
    private String compressi;
    @SerializedName("ContractorID")
    private String contractorID;
    /**
     * Coordinates are text and need Double.parseDouble before any numeric use, turning "12.5" into
     * 12.5. Parsing throws NullPointerException when the field is null and NumberFormatException
     * when it is empty.
     */
    @SerializedName("DestinationLatitude")
    private String destinationLatitude;
    /**
     * Destination latitude and longitude are independent fields with no check that both are
     * present. A caller building a point must handle one being null while the other is set, and
     * the same applies to the origin pair.
     */
    @SerializedName("DestinationLongitude")
    private String destinationLongitude;
    @SerializedName("FogheSangin")
    private String fogheSangin;
    /**
     * Freight and Price are independent strings; nothing in the class derives one from the other
     * or checks that they agree.
     */
    @SerializedName("Freight")
    private String freight;
    /**
     * FreightCompany is Object like the cancel fields, so a nested JSON object here comes back as
     * a Map of key to value rather than as a typed model.
     */
    @SerializedName("FreightCompany")
    private Object freightCompany;
    @SerializedName("GoodDescription")
    private String goodDescription;
    @SerializedName("GoodStatus")
    private String goodStatus;
    @SerializedName("GoodType")
    private String goodType;
    /**
     * The Is-prefixed values are Strings too, so getIsReject and its neighbours return text, not a
     * boolean. An if-test needs an explicit equals against the expected literal, written as
     * literal.equals(value) so that a null field yields false instead of throwing.
     */
    @SerializedName("IsInquiryStatus")
    private String isInquiryStatus;
    @SerializedName("IsReject")
    private String isReject;
    @SerializedName("IsUse")
    private String isUse;
    @SerializedName("Jambo")
    private String jambo;
    @SerializedName("Joft")
    private String joft;
    @SerializedName("Kafi")
    private String kafi;
    @SerializedName("KafiKeshoee")
    private String kafiKeshoee;
    @SerializedName("KamarShekan")
    private String kamarShekan;
    @SerializedName("Kamyoonet")
    private String kamyoonet;
    @SerializedName("Khavar")
    private String khavar;
    @SerializedName("LoaderType")
    private String loaderType;
    /**
     * LoadingDateTime is stored exactly as sent, with no parsing. Its format is whatever the JSON
     * carries, and any date arithmetic needs the caller to parse it first.
     */
    @SerializedName("LoadingDateTime")
    private String loadingDateTime;
    @SerializedName("MosaghafChadori")
    private String mosaghafChadori;
    @SerializedName("MosaghafFelezi")
    private String mosaghafFelezi;
    @SerializedName("MotorSikletBar")
    private String motorSikletBar;
    @SerializedName("Name")
    private String name;
    @SerializedName("NohsadoYazdah")
    private String nohsadoYazdah;
    @SerializedName("OriginLatitude")
    private String originLatitude;
    @SerializedName("OriginLongitude")
    private String originLongitude;
    @SerializedName("OtaghDar")
    private String otaghDar;
    /**
     * PackingID and PackingName arrive together but are held apart, so setting one through its
     * setter leaves the other unchanged.
     */
    @SerializedName("PackingID")
    private String packingID;
    @SerializedName("PackingName")
    private String packingName;
    /**
     * Price stays text, so no rounding happens on read: a JSON number 1500.0 is kept as "1500.0".
     * Long.parseLong would throw on that value, so the parse method has to match the form the
     * sender uses.
     */
    @SerializedName("Price")
    private String price;
    /**
     * Remain and Reserved are separate strings, and no code here does arithmetic linking them to
     * CarCount or to each other.
     */
    @SerializedName("Remain")
    private String remain;
    @SerializedName("Reserved")
    private String reserved;
    @SerializedName("SavariKesh")
    private String savariKesh;
    @SerializedName("SendFrom")
    private String sendFrom;
    @SerializedName("SendRefID")
    private String sendRefID;
    @SerializedName("SendTo")
    private String sendTo;
    @SerializedName("ShipmentType")
    private String shipmentType;
    @SerializedName("StateCode")
    private String stateCode;
    @SerializedName("StateName")
    private String stateName;
    /**
     * Like LoadingDateTime, this is kept as raw text. Comparing two such strings with compareTo
     * orders them character by character, which matches time order only if every value uses the
     * same fixed-width, most-significant-first layout.
     */
    @SerializedName("SubmitDateTime")
    private String submitDateTime;
    @SerializedName("Tak")
    private String tak;
    @SerializedName("TargetCityCode")
    private String targetCityCode;
    @SerializedName("TargetCityName")
    private String targetCityName;
    @SerializedName("TargetStateCode")
    private String targetStateCode;
    @SerializedName("TargetStateName")
    private String targetStateName;
    @SerializedName("Tel")
    private String tel;
    @SerializedName("Tereily")
    private String tereily;
    @SerializedName("Tunker")
    private String tunker;
    @SerializedName("Type")
    private String type;
    @SerializedName("Vanet")
    private String vanet;
    /**
     * Weight is text with no unit attached; code that converts it must obtain the unit from
     * somewhere other than this class.
     */
    @SerializedName("Weight")
    private String weight;
    @SerializedName("YakhchalDar")
    private String yakhchalDar;

    /**
     * Gson never calls these getters, because it reads and writes the fields directly. Renaming or
     * removing a getter changes nothing in the JSON mapping but breaks any code that calls it.
     */
    public String getAccepted() {
        return accepted;
    }

    public String getBaghalDar() {
        return baghalDar;
    }

    public String getBonker() {
        return bonker;
    }

    public String getBranchID() {
        return branchID;
    }

    public String getBuzhi() {
        return buzhi;
    }

    /**
     * Returns whatever Gson built for this key. For a JSON number the value is a Double, so a
     * sender's 2 comes back as 2.0.
     */
    public Object getCancelDate() {
        return cancelDate;
    }

    public Object getCancelDescription() {
        return cancelDescription;
    }

    public Object getCancelOperator() {
        return cancelOperator;
    }

    public Object getCancelTime() {
        return cancelTime;
    }

    public String getCanceled() {
        return canceled;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getCargoID() {
        return cargoID;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompressi() {
        return compressi;
    }

    public String getContractorID() {
        return contractorID;
    }

    public String getDestinationLatitude() {
        return destinationLatitude;
    }

    public String getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getFogheSangin() {
        return fogheSangin;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Returns the same Map or List instance Gson built, so any change a caller makes to it is
     * visible to every later reader of this object.
     */
    public Object getFreightCompany() {
        return freightCompany;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getIsInquiryStatus() {
        return isInquiryStatus;
    }

    public String getIsReject() {
        return isReject;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getJambo() {
        return jambo;
    }

    public String getJoft() {
        return joft;
    }

    public String getKafi() {
        return kafi;
    }

    public String getKafiKeshoee() {
        return kafiKeshoee;
    }

    public String getKamarShekan() {
        return kamarShekan;
    }

    public String getKamyoonet() {
        return kamyoonet;
    }

    public String getKhavar() {
        return khavar;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public String getMosaghafChadori() {
        return mosaghafChadori;
    }

    public String getMosaghafFelezi() {
        return mosaghafFelezi;
    }

    public String getMotorSikletBar() {
        return motorSikletBar;
    }

    public String getName() {
        return name;
    }

    public String getNohsadoYazdah() {
        return nohsadoYazdah;
    }

    public String getOriginLatitude() {
        return originLatitude;
    }

    public String getOriginLongitude() {
        return originLongitude;
    }

    public String getOtaghDar() {
        return otaghDar;
    }

    public String getPackingID() {
        return packingID;
    }

    public String getPackingName() {
        return packingName;
    }

    public String getPrice() {
        return price;
    }

    public String getRemain() {
        return remain;
    }

    public String getReserved() {
        return reserved;
    }

    public String getSavariKesh() {
        return savariKesh;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public String getSendRefID() {
        return sendRefID;
    }

    public String getSendTo() {
        return sendTo;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }

    public String getTak() {
        return tak;
    }

    public String getTargetCityCode() {
        return targetCityCode;
    }

    public String getTargetCityName() {
        return targetCityName;
    }

    public String getTargetStateCode() {
        return targetStateCode;
    }

    public String getTargetStateName() {
        return targetStateName;
    }

    public String getTel() {
        return tel;
    }

    public String getTereily() {
        return tereily;
    }

    public String getTunker() {
        return tunker;
    }

    public String getType() {
        return type;
    }

    public String getVanet() {
        return vanet;
    }

    public String getWeight() {
        return weight;
    }

    public String getYakhchalDar() {
        return yakhchalDar;
    }

    /**
     * Setters store the value as given, with no null check, trimming or format check. A caller can
     * therefore store any text, including text that later fails to parse as a number.
     */
    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public void setBaghalDar(String baghalDar) {
        this.baghalDar = baghalDar;
    }

    public void setBonker(String bonker) {
        this.bonker = bonker;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setBuzhi(String buzhi) {
        this.buzhi = buzhi;
    }

    /**
     * Accepts any Object, so the compiler will not stop a caller from storing a type Gson itself
     * never produces. Code that reads the field with instanceof must cope with such values as
     * well.
     */
    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelDescription(Object cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setCancelOperator(Object cancelOperator) {
        this.cancelOperator = cancelOperator;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    public void setCargoID(String cargoID) {
        this.cargoID = cargoID;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCompressi(String compressi) {
        this.compressi = compressi;
    }

    public void setContractorID(String contractorID) {
        this.contractorID = contractorID;
    }

    public void setDestinationLatitude(String destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(String destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setFogheSangin(String fogheSangin) {
        this.fogheSangin = fogheSangin;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFreightCompany(Object freightCompany) {
        this.freightCompany = freightCompany;
    }

    public void setGoodDescription(String goodDescription) {
        this.goodDescription = goodDescription;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setIsInquiryStatus(String isInquiryStatus) {
        this.isInquiryStatus = isInquiryStatus;
    }

    public void setIsReject(String isReject) {
        this.isReject = isReject;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setJambo(String jambo) {
        this.jambo = jambo;
    }

    public void setJoft(String joft) {
        this.joft = joft;
    }

    public void setKafi(String kafi) {
        this.kafi = kafi;
    }

    public void setKafiKeshoee(String kafiKeshoee) {
        this.kafiKeshoee = kafiKeshoee;
    }

    public void setKamarShekan(String kamarShekan) {
        this.kamarShekan = kamarShekan;
    }

    public void setKamyoonet(String kamyoonet) {
        this.kamyoonet = kamyoonet;
    }

    public void setKhavar(String khavar) {
        this.khavar = khavar;
    }

    public void setLoaderType(String loaderType) {
        this.loaderType = loaderType;
    }

    public void setLoadingDateTime(String loadingDateTime) {
        this.loadingDateTime = loadingDateTime;
    }

    public void setMosaghafChadori(String mosaghafChadori) {
        this.mosaghafChadori = mosaghafChadori;
    }

    public void setMosaghafFelezi(String mosaghafFelezi) {
        this.mosaghafFelezi = mosaghafFelezi;
    }

    public void setMotorSikletBar(String motorSikletBar) {
        this.motorSikletBar = motorSikletBar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNohsadoYazdah(String nohsadoYazdah) {
        this.nohsadoYazdah = nohsadoYazdah;
    }

    public void setOriginLatitude(String originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setOriginLongitude(String originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setOtaghDar(String otaghDar) {
        this.otaghDar = otaghDar;
    }

    public void setPackingID(String packingID) {
        this.packingID = packingID;
    }

    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setSavariKesh(String savariKesh) {
        this.savariKesh = savariKesh;
    }

    public void setSendFrom(String sendFrom) {
        this.sendFrom = sendFrom;
    }

    public void setSendRefID(String sendRefID) {
        this.sendRefID = sendRefID;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubmitDateTime(String submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setTak(String tak) {
        this.tak = tak;
    }

    public void setTargetCityCode(String targetCityCode) {
        this.targetCityCode = targetCityCode;
    }

    public void setTargetCityName(String targetCityName) {
        this.targetCityName = targetCityName;
    }

    public void setTargetStateCode(String targetStateCode) {
        this.targetStateCode = targetStateCode;
    }

    public void setTargetStateName(String targetStateName) {
        this.targetStateName = targetStateName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTereily(String tereily) {
        this.tereily = tereily;
    }

    public void setTunker(String tunker) {
        this.tunker = tunker;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVanet(String vanet) {
        this.vanet = vanet;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setYakhchalDar(String yakhchalDar) {
        this.yakhchalDar = yakhchalDar;
    }

}
