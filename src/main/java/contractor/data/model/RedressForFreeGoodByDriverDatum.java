package contractor.data.model;

import unnamed.lm1;

/**
 * Holds one row of redress data. Every field is a String except CarCount (int) and Weight (float).
 * Numeric-looking values such as Price, RedressPrice and RequestCount stay strings, so callers
 * must parse them and handle null or non-numeric text themselves.
 */
public class RedressForFreeGoodByDriverDatum {
    /**
     * The capitalised fields from here to YakhchalDar keep their capitalised names. The setters
     * below assign them without "this.", which works only because each parameter name differs from
     * its field in case.
     */
    @lm1("BaghalDar")
    private String BaghalDar;
    @lm1("Bonker")
    private String Bonker;
    @lm1("Buzhi")
    private String Buzhi;
    /**
     * This is a primitive int, so it reads 0 when never set. A count of 0 and an absent value
     * cannot be told apart.
     */
    @lm1("CarCount")
    private int CarCount;
    @lm1("Compressi")
    private String Compressi;
    @lm1("FogheSangin")
    private String FogheSangin;
    @lm1("GoodType")
    private String GoodType;
    @lm1("Jambo")
    private String Jambo;
    @lm1("Joft")
    private String Joft;
    @lm1("Kafi")
    private String Kafi;
    @lm1("KafiKeshoee")
    private String KafiKeshoee;
    @lm1("KamarShekan")
    private String KamarShekan;
    @lm1("Kamyoonet")
    private String Kamyoonet;
    @lm1("Khavar")
    private String Khavar;
    @lm1("MazdaKafi")
    private String MazdaKafi;
    @lm1("MazdaVanet")
    private String MazdaVanet;
    @lm1("MosaghafChadori")
    private String MosaghafChadori;
    @lm1("MosaghafFelezi")
    private String MosaghafFelezi;
    @lm1("MotorSikletBar")
    private String MotorSikletBar;
    @lm1("NeysanVanet")
    private String NeysanVanet;
    @lm1("NeysanYakhchali")
    private String NeysanYakhchali;
    @lm1("NohsadoYazdah")
    private String NohsadoYazdah;
    @lm1("OtaghDar")
    private String OtaghDar;
    @lm1("PackingName")
    private String PackingName;
    @lm1("PeykanKafi")
    private String PeykanKafi;
    @lm1("PeykanPraidArisan")
    private String PeykanPraidArisan;
    @lm1("SavariKesh")
    private String SavariKesh;
    @lm1("Tak")
    private String Tak;
    @lm1("Tereily")
    private String Tereily;
    @lm1("Tunker")
    private String Tunker;
    @lm1("Vanet")
    private String Vanet;
    /**
     * This is a primitive float, so it defaults to 0.0f when unset, unlike the String fields,
     * which default to null.
     */
    @lm1("Weight")
    private float Weight;
    @lm1("YakhchalDar")
    private String YakhchalDar;
    @lm1("BranchID")
    private String branchID;
    @lm1("CityCode")
    private String cityCode;
    @lm1("CityName")
    private String cityName;
    @lm1("CompanyID")
    private String companyID;
    @lm1("CompanyMelliCode")
    private String companyMelliCode;
    @lm1("CompanyName")
    private String companyName;
    @lm1("ContractorMobile")
    private String contractorMobile;
    @lm1("ContractorName")
    private String contractorName;
    @lm1("DescriptionRedress")
    private String descriptionRedress;
    @lm1("DriverMelliCode")
    private String driverMelliCode;
    @lm1("DriverName")
    private String driverName;
    @lm1("FinishedFullTime")
    private String finishedFullTime;
    @lm1("FinishedOperator")
    private String finishedOperator;
    /**
     * This annotation carries the same string as the one on redressCode below, so two fields are
     * tied to one key. Keep both in mind when changing either.
     */
    @lm1("RedressCode")
    private String getRedressCode;
    @lm1("GoodCode")
    private String goodCode;
    @lm1("GoodID")
    private String goodID;
    @lm1("ID")
    private String id;
    @lm1("LoaderType")
    private String loaderType;
    @lm1("NotificationFullTime")
    private String notificationFullTime;
    /**
     * Price is kept as text, not a number. Formatting and arithmetic belong to the caller.
     */
    @lm1("Price")
    private String price;
    @lm1("ProcessType")
    private String processType;
    @lm1("RecoveryDescription")
    private String recoveryDescription;
    @lm1("RedressCode")
    private String redressCode;
    @lm1("RedressFor")
    private String redressFor;
    @lm1("RedressPrice")
    private String redressPrice;
    @lm1("RedressStatus")
    private String redressStatus;
    @lm1("RedressSupplyFrom")
    private String redressSupplyFrom;
    /**
     * This count is a String, unlike CarCount, which is an int. Parse it before comparing it or
     * doing arithmetic.
     */
    @lm1("RequestCount")
    private String requestCount;
    @lm1("StateCode")
    private String stateCode;
    @lm1("StateName")
    private String stateName;
    @lm1("SubmitDate")
    private String submitDate;
    @lm1("SubmitFullTime")
    private String submitFullTime;
    @lm1("SubmitTime")
    private String submitTime;
    @lm1("TargetCityCode")
    private String targetCityCode;
    @lm1("TargetCityName")
    private String targetCityName;
    @lm1("TargetStateCode")
    private String targetStateCode;
    @lm1("TargetStateName")
    private String targetStateName;
    @lm1("Type")
    private String type;
    @lm1("UserID")
    private String userID;
    @lm1("VehicleCapacity")
    private String vehicleCapacity;
    @lm1("VehicleLoaderType")
    private String vehicleLoaderType;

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
     * Returns 0, not null, when no value was set.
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

    /**
     * The accessor name repeats "get" because the field is named getRedressCode. It returns that
     * field, not redressCode.
     */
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
     * Returns 0.0f when no weight was set.
     */
    public float getWeight() {
        return Weight;
    }

    public String getYakhchalDar() {
        return YakhchalDar;
    }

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
     * A plain assignment with no range check, so negative counts are stored as given.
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

    /**
     * Writes only getRedressCode. redressCode has its own setter, and the two are never kept in
     * sync here.
     */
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

    public void setWeight(float weight) {
        Weight = weight;
    }

    public void setYakhchalDar(String yakhchalDar) {
        YakhchalDar = yakhchalDar;
    }
}
