/*
 * Holds one record of a JSON response as a plain Gson-mapped bean. Gson reads each key named in a
 * @SerializedName annotation straight into the matching private field by reflection, without
 * calling the setters, and the getters then hand those values to callers unchanged. Every value
 * except CarCount and Weight stays as the raw text the server sent, so any parsing of prices,
 * counts or times is left to the caller. The setters let code fill or edit a record by hand, and
 * Gson's toJson writes the fields back under the same keys; there is no state beyond the instance
 * fields and no required call order.
 */
package contractor.data.model;

import com.google.gson.annotations.SerializedName;


/**
 * There are no class-level annotations and no explicit constructor, so Gson builds instances
 * through the implicit no-argument constructor. Every field keeps its Java default until a
 * matching key is read: null for the strings, 0 for CarCount and 0.0f for Weight.
 */
public class RedressForFreeGoodByDriverDatum {
    /**
     * The annotation string, not the field name, decides the JSON key, so renaming a field such as
     * BaghalDar is harmless, while editing the quoted key stops that value from being read or
     * written.
     */
    @SerializedName("BaghalDar")
    private String BaghalDar;
    @SerializedName("Bonker")
    private String Bonker;
    @SerializedName("Buzhi")
    private String Buzhi;
    /**
     * A primitive int, so an absent or JSON null key leaves 0, and a caller cannot tell a real
     * count of 0 from a missing one. A quoted number such as "3" is still read as 3 by Gson, while
     * non-numeric text makes parsing fail with an exception.
     */
    @SerializedName("CarCount")
    private int CarCount;
    @SerializedName("Compressi")
    private String Compressi;
    @SerializedName("FogheSangin")
    private String FogheSangin;
    @SerializedName("GoodType")
    private String GoodType;
    @SerializedName("Jambo")
    private String Jambo;
    @SerializedName("Joft")
    private String Joft;
    @SerializedName("Kafi")
    private String Kafi;
    @SerializedName("KafiKeshoee")
    private String KafiKeshoee;
    @SerializedName("KamarShekan")
    private String KamarShekan;
    @SerializedName("Kamyoonet")
    private String Kamyoonet;
    @SerializedName("Khavar")
    private String Khavar;
    @SerializedName("MazdaKafi")
    private String MazdaKafi;
    @SerializedName("MazdaVanet")
    private String MazdaVanet;
    @SerializedName("MosaghafChadori")
    private String MosaghafChadori;
    @SerializedName("MosaghafFelezi")
    private String MosaghafFelezi;
    @SerializedName("MotorSikletBar")
    private String MotorSikletBar;
    @SerializedName("NeysanVanet")
    private String NeysanVanet;
    @SerializedName("NeysanYakhchali")
    private String NeysanYakhchali;
    @SerializedName("NohsadoYazdah")
    private String NohsadoYazdah;
    @SerializedName("OtaghDar")
    private String OtaghDar;
    @SerializedName("PackingName")
    private String PackingName;
    @SerializedName("PeykanKafi")
    private String PeykanKafi;
    @SerializedName("PeykanPraidArisan")
    private String PeykanPraidArisan;
    @SerializedName("SavariKesh")
    private String SavariKesh;
    @SerializedName("Tak")
    private String Tak;
    @SerializedName("Tereily")
    private String Tereily;
    @SerializedName("Tunker")
    private String Tunker;
    @SerializedName("Vanet")
    private String Vanet;
    /**
     * Read as a float, so a decimal such as 12.5 fits but only about seven significant digits
     * survive; like CarCount it stays 0.0f when the key is missing.
     */
    @SerializedName("Weight")
    private float Weight;
    @SerializedName("YakhchalDar")
    private String YakhchalDar;
    /**
     * From here on the fields use lower camel case while their keys stay capitalised, for example
     * BranchID maps to branchID. The setters for these fields therefore write this. to tell the
     * field from the parameter of the same name.
     */
    @SerializedName("BranchID")
    private String branchID;
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("CompanyID")
    private String companyID;
    @SerializedName("CompanyMelliCode")
    private String companyMelliCode;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ContractorMobile")
    private String contractorMobile;
    @SerializedName("ContractorName")
    private String contractorName;
    @SerializedName("DescriptionRedress")
    private String descriptionRedress;
    @SerializedName("DriverMelliCode")
    private String driverMelliCode;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("FinishedFullTime")
    private String finishedFullTime;
    @SerializedName("FinishedOperator")
    private String finishedOperator;
    /**
     * The field name starts with get, so its accessors come out as getGetRedressCode and
     * setGetRedressCode, and tools that derive property names from accessors see a property called
     * getRedressCode.
     */
    @SerializedName("RedressCode")
    private String getRedressCode;
    @SerializedName("GoodCode")
    private String goodCode;
    @SerializedName("GoodID")
    private String goodID;
    /**
     * Identifiers such as ID, GoodID, CompanyID and UserID are strings, so a quoted value like
     * "0012" keeps its leading zeros, and a JSON number 12 is stored as the text "12".
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("LoaderType")
    private String loaderType;
    @SerializedName("NotificationFullTime")
    private String notificationFullTime;
    /**
     * Kept as a string, like RedressPrice, RequestCount and VehicleCapacity. Gson accepts a JSON
     * number here too and stores 1500 as the text "1500", so a caller doing arithmetic must parse
     * it and handle null or non-numeric text itself.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("ProcessType")
    private String processType;
    @SerializedName("RecoveryDescription")
    private String recoveryDescription;
    @SerializedName("RedressCode")
    private String redressCode;
    @SerializedName("RedressFor")
    private String redressFor;
    @SerializedName("RedressPrice")
    private String redressPrice;
    @SerializedName("RedressStatus")
    private String redressStatus;
    @SerializedName("RedressSupplyFrom")
    private String redressSupplyFrom;
    /**
     * RequestCount is text while CarCount is an int, so comparing the two needs this value parsed
     * first.
     */
    @SerializedName("RequestCount")
    private String requestCount;
    @SerializedName("StateCode")
    private String stateCode;
    @SerializedName("StateName")
    private String stateName;
    /**
     * SubmitDate, SubmitTime and the FullTime fields are plain strings with no date parsing or
     * time-zone handling, so sorting or comparing records by them depends entirely on the text
     * format the server sends.
     */
    @SerializedName("SubmitDate")
    private String submitDate;
    @SerializedName("SubmitFullTime")
    private String submitFullTime;
    @SerializedName("SubmitTime")
    private String submitTime;
    @SerializedName("TargetCityCode")
    private String targetCityCode;
    @SerializedName("TargetCityName")
    private String targetCityName;
    @SerializedName("TargetStateCode")
    private String targetStateCode;
    @SerializedName("TargetStateName")
    private String targetStateName;
    @SerializedName("Type")
    private String type;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("VehicleCapacity")
    private String vehicleCapacity;
    @SerializedName("VehicleLoaderType")
    private String vehicleLoaderType;

    /**
     * Each getter returns its field as stored, with no copying, trimming or defaulting, so callers
     * must expect null from any string getter whose key was absent from the JSON.
     */
    public String getBaghalDar() {
        return BaghalDar;
    }

    public String getBonker() {
        return Bonker;
    }

    public String getBranchID() {
        return branchID;
    }

    public String getBuzhi() {
        return Buzhi;
    }

    /**
     * Never null, unlike the string getters; a result of 0 may mean the key was simply missing.
     */
    public int getCarCount() {
        return CarCount;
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

    public String getCompanyMelliCode() {
        return companyMelliCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompressi() {
        return Compressi;
    }

    public String getContractorMobile() {
        return contractorMobile;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getDescriptionRedress() {
        return descriptionRedress;
    }

    public String getDriverMelliCode() {
        return driverMelliCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFinishedFullTime() {
        return finishedFullTime;
    }

    public String getFinishedOperator() {
        return finishedOperator;
    }

    public String getFogheSangin() {
        return FogheSangin;
    }

    public String getGetRedressCode() {
        return getRedressCode;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getGoodID() {
        return goodID;
    }

    public String getGoodType() {
        return GoodType;
    }

    public String getId() {
        return id;
    }

    public String getJambo() {
        return Jambo;
    }

    public String getJoft() {
        return Joft;
    }

    public String getKafi() {
        return Kafi;
    }

    public String getKafiKeshoee() {
        return KafiKeshoee;
    }

    public String getKamarShekan() {
        return KamarShekan;
    }

    public String getKamyoonet() {
        return Kamyoonet;
    }

    public String getKhavar() {
        return Khavar;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getMazdaKafi() {
        return MazdaKafi;
    }

    public String getMazdaVanet() {
        return MazdaVanet;
    }

    public String getMosaghafChadori() {
        return MosaghafChadori;
    }

    public String getMosaghafFelezi() {
        return MosaghafFelezi;
    }

    public String getMotorSikletBar() {
        return MotorSikletBar;
    }

    public String getNeysanVanet() {
        return NeysanVanet;
    }

    public String getNeysanYakhchali() {
        return NeysanYakhchali;
    }

    public String getNohsadoYazdah() {
        return NohsadoYazdah;
    }

    public String getNotificationFullTime() {
        return notificationFullTime;
    }

    public String getOtaghDar() {
        return OtaghDar;
    }

    public String getPackingName() {
        return PackingName;
    }

    public String getPeykanKafi() {
        return PeykanKafi;
    }

    public String getPeykanPraidArisan() {
        return PeykanPraidArisan;
    }

    /**
     * Returns the raw text, so Integer.parseInt on a null or non-numeric result such as "1,500"
     * throws; callers should guard the conversion.
     */
    public String getPrice() {
        return price;
    }

    public String getProcessType() {
        return processType;
    }

    public String getRecoveryDescription() {
        return recoveryDescription;
    }

    public String getRedressFor() {
        return redressFor;
    }

    public String getRedressPrice() {
        return redressPrice;
    }

    public String getRedressStatus() {
        return redressStatus;
    }

    public String getRedressSupplyFrom() {
        return redressSupplyFrom;
    }

    public String getRequestCount() {
        return requestCount;
    }

    public String getSavariKesh() {
        return SavariKesh;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitFullTime() {
        return submitFullTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTak() {
        return Tak;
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

    public String getTereily() {
        return Tereily;
    }

    public String getTunker() {
        return Tunker;
    }

    public String getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getVanet() {
        return Vanet;
    }

    public String getVehicleCapacity() {
        return vehicleCapacity;
    }

    public String getVehicleLoaderType() {
        return vehicleLoaderType;
    }

    /**
     * Returns 0.0f rather than null when no weight was read.
     */
    public float getWeight() {
        return Weight;
    }

    public String getYakhchalDar() {
        return YakhchalDar;
    }

    /**
     * Setters store the argument as given, null included, with no validation. Because Gson fills
     * fields directly, they run only when code changes a record after parsing; with a default
     * Gson, a field set to null is left out of a later toJson output.
     */
    public void setBaghalDar(String baghalDar) {
        BaghalDar = baghalDar;
    }

    public void setBonker(String bonker) {
        Bonker = bonker;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setBuzhi(String buzhi) {
        Buzhi = buzhi;
    }

    /**
     * Any int is accepted, negatives included, and nothing checks it against RequestCount.
     */
    public void setCarCount(int carCount) {
        CarCount = carCount;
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

    public void setCompanyMelliCode(String companyMelliCode) {
        this.companyMelliCode = companyMelliCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompressi(String compressi) {
        Compressi = compressi;
    }

    public void setContractorMobile(String contractorMobile) {
        this.contractorMobile = contractorMobile;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setDescriptionRedress(String descriptionRedress) {
        this.descriptionRedress = descriptionRedress;
    }

    public void setDriverMelliCode(String driverMelliCode) {
        this.driverMelliCode = driverMelliCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFinishedFullTime(String finishedFullTime) {
        this.finishedFullTime = finishedFullTime;
    }

    public void setFinishedOperator(String finishedOperator) {
        this.finishedOperator = finishedOperator;
    }

    public void setFogheSangin(String fogheSangin) {
        FogheSangin = fogheSangin;
    }

    public void setGetRedressCode(String getRedressCode) {
        this.getRedressCode = getRedressCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public void setGoodID(String goodID) {
        this.goodID = goodID;
    }

    public void setGoodType(String goodType) {
        GoodType = goodType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJambo(String jambo) {
        Jambo = jambo;
    }

    public void setJoft(String joft) {
        Joft = joft;
    }

    public void setKafi(String kafi) {
        Kafi = kafi;
    }

    public void setKafiKeshoee(String kafiKeshoee) {
        KafiKeshoee = kafiKeshoee;
    }

    public void setKamarShekan(String kamarShekan) {
        KamarShekan = kamarShekan;
    }

    public void setKamyoonet(String kamyoonet) {
        Kamyoonet = kamyoonet;
    }

    public void setKhavar(String khavar) {
        Khavar = khavar;
    }

    public void setLoaderType(String loaderType) {
        this.loaderType = loaderType;
    }

    public void setMazdaKafi(String mazdaKafi) {
        MazdaKafi = mazdaKafi;
    }

    public void setMazdaVanet(String mazdaVanet) {
        MazdaVanet = mazdaVanet;
    }

    public void setMosaghafChadori(String mosaghafChadori) {
        MosaghafChadori = mosaghafChadori;
    }

    public void setMosaghafFelezi(String mosaghafFelezi) {
        MosaghafFelezi = mosaghafFelezi;
    }

    public void setMotorSikletBar(String motorSikletBar) {
        MotorSikletBar = motorSikletBar;
    }

    public void setNeysanVanet(String neysanVanet) {
        NeysanVanet = neysanVanet;
    }

    public void setNeysanYakhchali(String neysanYakhchali) {
        NeysanYakhchali = neysanYakhchali;
    }

    public void setNohsadoYazdah(String nohsadoYazdah) {
        NohsadoYazdah = nohsadoYazdah;
    }

    public void setNotificationFullTime(String notificationFullTime) {
        this.notificationFullTime = notificationFullTime;
    }

    public void setOtaghDar(String otaghDar) {
        OtaghDar = otaghDar;
    }

    public void setPackingName(String packingName) {
        PackingName = packingName;
    }

    public void setPeykanKafi(String peykanKafi) {
        PeykanKafi = peykanKafi;
    }

    public void setPeykanPraidArisan(String peykanPraidArisan) {
        PeykanPraidArisan = peykanPraidArisan;
    }

    /**
     * Stores the text unchanged, so "1,500" or an empty string is kept as is; nothing checks that
     * it is a number.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setRecoveryDescription(String recoveryDescription) {
        this.recoveryDescription = recoveryDescription;
    }

    public void setRedressFor(String redressFor) {
        this.redressFor = redressFor;
    }

    public void setRedressPrice(String redressPrice) {
        this.redressPrice = redressPrice;
    }

    public void setRedressStatus(String redressStatus) {
        this.redressStatus = redressStatus;
    }

    public void setRedressSupplyFrom(String redressSupplyFrom) {
        this.redressSupplyFrom = redressSupplyFrom;
    }

    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public void setSavariKesh(String savariKesh) {
        SavariKesh = savariKesh;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitFullTime(String submitFullTime) {
        this.submitFullTime = submitFullTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTak(String tak) {
        Tak = tak;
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

    public void setTereily(String tereily) {
        Tereily = tereily;
    }

    public void setTunker(String tunker) {
        Tunker = tunker;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVanet(String vanet) {
        Vanet = vanet;
    }

    public void setVehicleCapacity(String vehicleCapacity) {
        this.vehicleCapacity = vehicleCapacity;
    }

    public void setVehicleLoaderType(String vehicleLoaderType) {
        this.vehicleLoaderType = vehicleLoaderType;
    }

    /**
     * Accepts any float, including negatives and NaN. A default Gson refuses to serialize NaN or
     * infinite values, so storing one makes a later toJson of this record throw.
     */
    public void setWeight(float weight) {
        Weight = weight;
    }

    /**
     * Like the other capitalised string fields, any text, including an empty string, is stored
     * without checking.
     */
    public void setYakhchalDar(String yakhchalDar) {
        YakhchalDar = yakhchalDar;
    }
}
