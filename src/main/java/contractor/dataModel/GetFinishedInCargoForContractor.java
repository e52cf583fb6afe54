/*
 * Holds one cargo record from a JSON response. Gson fills it by matching each @SerializedName key
 * to its field and writing the field directly, so the setters are not on that path. Any key absent
 * from the payload leaves its field null, because nothing here assigns a default. Callers read the
 * record through the getters, and the setters let other code build or change a record by hand.
 * Getters and setters share nothing but the fields themselves, and no call order is required.
 */
package contractor.dataModel;

// The truck flags may be missing (null), so their getters are nullable and a Kotlin equals("1") on them is null-safe.
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;


/**
 * Declares no constructor, so Gson uses the implicit no-argument one and every field starts at
 * null before parsing.
 */
public class GetFinishedInCargoForContractor {

    /**
     * Keys must match the JSON exactly, including case. A key renamed on the wire does not cause
     * an error; the field just stays null.
     */
    @SerializedName("Accepted")
    private String accepted;
    /**
     * Stored as a string rather than a boolean, and the class gives no meaning to any value, so
     * interpreting it is left to whoever reads it.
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
     * Declared as Object, so Gson keeps whatever JSON type arrives. Null stays null, a string
     * becomes a String, a number becomes a Double, and an object or array becomes a map or list.
     * Readers must check the runtime type before casting.
     */
    @SerializedName("CancelDate")
    private Object cancelDate;
    @SerializedName("CancelDescription")
    private Object cancelDescription;
    @SerializedName("CancelOperator")
    private Object cancelOperator;
    @SerializedName("CancelTime")
    private Object cancelTime;
    @SerializedName("Canceled")
    private String canceled;
    /**
     * Counts and similar numbers are kept as text. Gson's string handling reads a JSON number such
     * as 3 as "3", so callers parse it themselves and must handle null or non-numeric text.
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
    /**
     * The field name is capitalized, unlike its neighbours, and only the annotation ties it to the
     * JSON key. The setter assigns it without this because the parameter name differs in case.
     */
    @SerializedName("CompanyUserID")
    private String CompanyUserID;
    @SerializedName("Compressi")
    private String compressi;
    @SerializedName("ContractorID")
    private String contractorID;
    /**
     * Coordinates arrive as strings, so map or distance code must parse them to numbers. A missing
     * value gives null, not zero.
     */
    @SerializedName("DestinationLatitude")
    private String destinationLatitude;
    @SerializedName("DestinationLongitude")
    private String destinationLongitude;
    @SerializedName("FogheSangin")
    private String fogheSangin;
    @SerializedName("FreeGoodStatus")
    private String freeGoodStatus;
    @SerializedName("FreightCompany")
    private String freightCompany;
    @SerializedName("GoodDescription")
    private String goodDescription;
    @SerializedName("GoodType")
    private String goodType;
    /**
     * This is the only key here that begins with a lowercase letter. Changing it to match the
     * others would stop the value from being read.
     */
    @SerializedName("isDraftConfirmed")
    private String isDraftConfirmed;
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
     * Date and time values stay as the text the server sent, with no parsing or time zone handling
     * here.
     */
    @SerializedName("LoadingDate")
    private String loadingDate;
    @SerializedName("LoadingDateTime")
    private String loadingDateTime;
    /**
     * Unlike the other amounts, the two shipping price bounds are boxed Long. A missing key gives
     * null, and unboxing that into a long throws NullPointerException. A value that is not a whole
     * number makes the whole Gson parse fail instead of leaving this field empty.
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
     * Price is text while the bounds above are Long, so comparing them needs a parse first. For
     * example, "1500" must become 1500L before it can be checked against a minimum of 1000.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("RefrenceId")
    private String refrenceId;
    @SerializedName("Remain")
    private String remain;
    @SerializedName("Reserved")
    private String reserved;
    @SerializedName("SavariKesh")
    private String savariKesh;
    @SerializedName("SendFrom")
    private String sendFrom;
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
    @SerializedName("TargetCityName")
    private String targetCityName;
    @SerializedName("TargetStateCode")
    private String targetStateCode;
    @SerializedName("TargetStateName")
    private String targetStateName;
    /**
     * Kept as text so that leading zeros or a plus sign survive, which a numeric type would drop.
     */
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
    @SerializedName("Weight")
    private String weight;
    @SerializedName("YakhchalDar")
    private String yakhchalDar;


    public String getAccepted() {
        return accepted;
    }


    /**
     * Returns the stored value without conversion. The annotation informs tools and Kotlin callers
     * but adds no runtime check.
     */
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
     * Returns the untyped value as Gson left it; see the field note for the types that may appear.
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


    public String getCompanyUserID() {
        return CompanyUserID;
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


    public String getFreeGoodStatus() {
        return freeGoodStatus;
    }


    public String getFreightCompany() {
        return freightCompany;
    }


    public String getGoodDescription() {
        return goodDescription;
    }


    public String getGoodType() {
        return goodType;
    }


    /**
     * The getter keeps the field's is prefix after get, so Kotlin callers reach it as the property
     * isDraftConfirmed, typed as String rather than Boolean.
     */
    public String getIsDraftConfirmed() {
        return isDraftConfirmed;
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
     * Returns the boxed value unchanged, so assign it to a long only after a null check.
     */
    public Long getMaximumShippingPrice() {
        return maximumShippingPrice;
    }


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


    /**
     * Returns the text exactly as received, with no trimming or number formatting.
     */
    public String getPrice() {
        return price;
    }


    public String getRefrenceId() {
        return refrenceId;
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


    /**
     * Weight is also text, so parse it before any arithmetic and expect null when the key was
     * missing.
     */
    public String getWeight() {
        return weight;
    }


    @Nullable
    public String getYakhchalDar() {
        return yakhchalDar;
    }


    /**
     * Setters store the value as given, with no validation. Gson does not call them while parsing,
     * so logic added to a setter would not run for records built from JSON.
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
     * Accepts any Object, so code reading this field later may meet a type other than those Gson
     * produces.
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


    public void setCompanyUserID(String companyUserID) {
        CompanyUserID = companyUserID;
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


    public void setFreeGoodStatus(String freeGoodStatus) {
        this.freeGoodStatus = freeGoodStatus;
    }


    public void setFreightCompany(String freightCompany) {
        this.freightCompany = freightCompany;
    }


    public void setGoodDescription(String goodDescription) {
        this.goodDescription = goodDescription;
    }


    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }


    public void setIsDraftConfirmed(String isDraftConfirmed) {
        this.isDraftConfirmed = isDraftConfirmed;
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
     * Passing null is allowed and leaves the record in the same state as one whose key was missing
     * from the JSON.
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


    public void setPrice(String price) {
        this.price = price;
    }


    public void setRefrenceId(String refrenceId) {
        this.refrenceId = refrenceId;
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
     * Any text is accepted, including null or an empty string; the class does not restrict flags
     * to particular values.
     */
    public void setYakhchalDar(String yakhchalDar) {
        this.yakhchalDar = yakhchalDar;
    }

}
