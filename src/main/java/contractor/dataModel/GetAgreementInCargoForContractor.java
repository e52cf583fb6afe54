/*
 * Holds one cargo entry in a shape that Gson fills by reflection. Each private field is bound to a
 * JSON key through its SerializedName annotation, and the class has no logic beyond plain getters
 * and setters. The class declares no constructor, so Java supplies a no-argument one. Gson can use
 * that constructor and then write the fields directly, so parsing never needs the setters. A key
 * missing from the JSON leaves its field null, and no getter swaps in a default. Most values
 * arrive and stay as strings, including coordinates, counts, prices and dates, so any parsing is
 * left to callers.
 */
package contractor.dataModel;

// The truck flags may be missing (null), so their getters are nullable and a Kotlin equals("1") on them is null-safe.
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;


/**
 * Getters and setters read and write fields with no checks or conversion, so a value passed to a
 * setter comes back unchanged from its getter. Nothing links related fields to each other, such as
 * the minimum and maximum shipping prices.
 */
public class GetAgreementInCargoForContractor {
    /**
     * Each field carries a SerializedName annotation with a string that differs from the field name, mostly
     * by its leading capital. Renaming a field leaves that string alone, but editing the string
     * does not rename the field, so keep the two in step when changing either.
     */
    @SerializedName("Accepted")
    private String accepted;
    @SerializedName("BaghalDar")
    private String baghalDar;
    @SerializedName("Bonker")
    private String bonker;
    @SerializedName("BranchID")
    private String branchID;
    @SerializedName("Buzhi")
    private String buzhi;
    /**
     * The four Cancel fields are typed Object, so Gson picks the Java type from the JSON value
     * itself: a JSON string gives a String, a number gives a Double, an object gives a map, an
     * array gives a list and null gives null. Callers must check the runtime type before casting.
     */
    @SerializedName("CancelDate")
    private Object cancelDate;
    @SerializedName("CancelDescription")
    private Object cancelDescription;
    @SerializedName("CancelOperator")
    private Object cancelOperator;
    @SerializedName("CancelTime")
    private Object cancelTime;
    /**
     * Canceled is a String rather than a boolean, so comparisons must match the exact text the
     * JSON carries. If the JSON holds a real true or false, Gson stores the string "true" or
     * "false".
     */
    @SerializedName("Canceled")
    private String canceled;
    /**
     * CarCount keeps the number's text as written. For example, JSON 3 is stored as "3" but JSON
     * 3.0 is stored as "3.0", and Integer.parseInt then throws NumberFormatException on the second
     * one.
     */
    @SerializedName("CarCount")
    private String carCount;
    @SerializedName("CargoCode")
    private String cargoCode;
    @SerializedName("CargoID")
    private String cargoID;
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("CompanyID")
    private String companyID;
    @SerializedName("Compressi")
    private String compressi;
    @SerializedName("ContractorID")
    private String contractorID;
    /**
     * Coordinates are kept as strings. A caller converting them with Double.parseDouble gets a
     * NullPointerException when the key was missing and a NumberFormatException for an empty
     * string.
     */
    @SerializedName("DestinationLatitude")
    private String destinationLatitude;
    @SerializedName("DestinationLongitude")
    private String destinationLongitude;
    @SerializedName("FogheSangin")
    private String fogheSangin;
    @SerializedName("FreightCompany")
    private String freightCompany;
    @SerializedName("GoodDescription")
    private String goodDescription;
    @SerializedName("GoodStatus")
    private String goodStatus;
    @SerializedName("GoodType")
    private String goodType;
    @SerializedName("IsInquiryStatus")
    private String isInquiryStatus;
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
     * LoadingDate and LoadingDateTime are separate fields filled from separate keys; nothing here
     * derives one from the other or checks that they agree.
     */
    @SerializedName("LoadingDate")
    private String loadingDate;
    @SerializedName("LoadingDateTime")
    private String loadingDateTime;
    /**
     * Unlike Price, the two shipping-price bounds are Long. Gson accepts either a JSON number or a
     * quoted whole number, so 1500000 and "1500000" both give 1500000L. A fractional value such as
     * 1500000.5 makes the whole parse fail with an exception.
     */
    @SerializedName("MaximumShippingPrice")
    private Long maximumShippingPrice;
    @SerializedName("MinimumShippingPrice")
    private Long minimumShippingPrice;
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
    @SerializedName("PackingID")
    private String packingID;
    @SerializedName("PackingName")
    private String packingName;
    /**
     * Price is a String and keeps the text as sent, so JSON 1500000 becomes "1500000". This class
     * never compares it with the Long bounds.
     */
    @SerializedName("Price")
    private String price;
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
    @SerializedName("SubmitDateTime")
    private String submitDateTime;
    @SerializedName("Tak")
    private String tak;
    @SerializedName("TargetCityCode")
    private String targetCityCode;
    /**
     * The value= form means the same as the single-argument form on the other fields: both name
     * only the key "TargetCityName", with no alternate keys.
     */
    @SerializedName(value = "TargetCityName")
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
    @SerializedName("UnLoadingDateTime")
    private String unLoadingDateTime;
    @SerializedName("Vanet")
    private String vanet;
    /**
     * Weight is stored as received text, so any unit or number format is whatever the JSON sender
     * used.
     */
    @SerializedName("Weight")
    private String weight;
    @SerializedName("YakhchalDar")
    private String yakhchalDar;

    public String getAccepted() {
        return accepted;
    }

    @Nullable
    public String getBaghalDar() {
        return baghalDar;
    }

    @Nullable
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
     * Returns the same reference Gson stored; see the field for the runtime types it can hold.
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

    public String getCargoCode() {
        return cargoCode;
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

    @Nullable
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

    public String getFreightCompany() {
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

    public String getJambo() {
        return jambo;
    }

    @Nullable
    public String getJoft() {
        return joft;
    }

    @Nullable
    public String getKafi() {
        return kafi;
    }

    public String getKafiKeshoee() {
        return kafiKeshoee;
    }

    @Nullable
    public String getKamarShekan() {
        return kamarShekan;
    }

    @Nullable
    public String getKamyoonet() {
        return kamyoonet;
    }

    @Nullable
    public String getKhavar() {
        return khavar;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    /**
     * Returns the boxed Long. Assigning it to a primitive long when MaximumShippingPrice was
     * absent throws NullPointerException on unboxing.
     */
    public Long getMaximumShippingPrice() {
        return maximumShippingPrice;
    }

    /**
     * Null when the key is missing. Comparing it to the maximum with < or > unboxes both values
     * and throws if either is null.
     */
    public Long getMinimumShippingPrice() {
        return minimumShippingPrice;
    }

    @Nullable
    public String getMosaghafChadori() {
        return mosaghafChadori;
    }

    @Nullable
    public String getMosaghafFelezi() {
        return mosaghafFelezi;
    }

    public String getMotorSikletBar() {
        return motorSikletBar;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getNohsadoYazdah() {
        return nohsadoYazdah;
    }

    public String getOriginLatitude() {
        return originLatitude;
    }

    public String getOriginLongitude() {
        return originLongitude;
    }

    @Nullable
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

    @Nullable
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

    @Nullable
    public String getTereily() {
        return tereily;
    }

    @Nullable
    public String getTunker() {
        return tunker;
    }

    public String getType() {
        return type;
    }

    public String getUnLoadingDateTime() {
        return unLoadingDateTime;
    }

    @Nullable
    public String getVanet() {
        return vanet;
    }

    public String getWeight() {
        return weight;
    }

    @Nullable
    public String getYakhchalDar() {
        return yakhchalDar;
    }

    /**
     * Setters store the argument as given, null included. With Gson's default settings, a null
     * field is left out when the object is serialized back to JSON rather than written as null.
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
     * Any Object is accepted. If the object is later serialized, Gson writes it according to its
     * runtime type, so a Date, a Map and a String each produce different JSON.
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

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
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

    public void setFreightCompany(String freightCompany) {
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

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public void setLoadingDateTime(String loadingDateTime) {
        this.loadingDateTime = loadingDateTime;
    }

    /**
     * No check keeps the maximum at or above the minimum. Setting a maximum of 2000 and then a
     * minimum of 5000 keeps both values as given.
     */
    public void setMaximumShippingPrice(Long maximumShippingPrice) {
        this.maximumShippingPrice = maximumShippingPrice;
    }

    public void setMinimumShippingPrice(Long minimumShippingPrice) {
        this.minimumShippingPrice = minimumShippingPrice;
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

    /**
     * setPrice takes text, so callers holding a number must convert it first; for example,
     * String.valueOf(1500000L) gives "1500000".
     */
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

    public void setUnLoadingDateTime(String unLoadingDateTime) {
        this.unLoadingDateTime = unLoadingDateTime;
    }

    public void setVanet(String vanet) {
        this.vanet = vanet;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Like every setter here, this one neither trims nor validates, so an empty string is stored
     * and returned as empty rather than as null.
     */
    public void setYakhchalDar(String yakhchalDar) {
        this.yakhchalDar = yakhchalDar;
    }
}
