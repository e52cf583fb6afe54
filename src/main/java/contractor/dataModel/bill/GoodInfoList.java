/*
 * Holds one goods entry from a bill's GoodInfoList array. Despite the class name, each instance is
 * a single element, and Bill keeps them in a List. Fields bind to JSON keys through
 * @SerializedName and are set by Gson directly, with plain accessors and no checks, so missing
 * keys leave nulls.
 */
package contractor.dataModel.bill;

import com.google.gson.annotations.SerializedName;

import contractor.dataModel.ExtensionData;


public class GoodInfoList {

    @SerializedName("ExtensionData")
    private ExtensionData extensionData;

    @SerializedName("GoodTitle")
    private String goodTitle;

    @SerializedName("GoodTypeCode")
    private Integer goodTypeCode;

    /**
     * An Integer, so a code above 2147483647 makes Gson's parse fail, and any leading zeros in the
     * code cannot be kept.
     */
    @SerializedName("HSCode")
    private Integer hsCode;

    /**
     * Typed Object, so its runtime type follows the JSON value (String, Double, map, list or null)
     * and must be checked before casting.
     */
    @SerializedName("HSTarrifTitle")
    private Object hsTarrifTitle;

    @SerializedName("IranCode")
    private String iranCode;

    @SerializedName("MeghdareTabieiLitr")
    private Integer meghdareTabieiLitr;

    @SerializedName("PackingTitle")
    private String packingTitle;

    @SerializedName("PackingTypeCode")
    private Integer packingTypeCode;

    /**
     * A Long amount: 2500.0 reads as 2500, but a fractional value such as 2500.5 makes the parse
     * fail.
     */
    @SerializedName("Value")
    private Long value;

    /**
     * Held as Double, so fractional values such as 0.85 are kept, unlike the Integer and Long
     * fields beside it.
     */
    @SerializedName("VazneMakhsoos")
    private Double vazneMakhsoos;

    /**
     * Weight is an Integer, so only whole numbers bind: 12.0 reads as 12, while 12.5 fails the
     * parse.
     */
    @SerializedName("Weight")
    private Integer weight;

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public Integer getGoodTypeCode() {
        return goodTypeCode;
    }

    public Integer getHSCode() {
        return hsCode;
    }

    public Object getHSTarrifTitle() {
        return hsTarrifTitle;
    }

    public String getIranCode() {
        return iranCode;
    }

    public Integer getMeghdareTabieiLitr() {
        return meghdareTabieiLitr;
    }

    public String getPackingTitle() {
        return packingTitle;
    }

    public Integer getPackingTypeCode() {
        return packingTypeCode;
    }

    public Long getValue() {
        return value;
    }

    public Double getVazneMakhsoos() {
        return vazneMakhsoos;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public void setGoodTypeCode(Integer goodTypeCode) {
        this.goodTypeCode = goodTypeCode;
    }

    public void setHSCode(Integer hsCode) {
        this.hsCode = hsCode;
    }

    public void setHSTarrifTitle(Object hsTarrifTitle) {
        this.hsTarrifTitle = hsTarrifTitle;
    }

    public void setIranCode(String iranCode) {
        this.iranCode = iranCode;
    }

    public void setMeghdareTabieiLitr(Integer meghdareTabieiLitr) {
        this.meghdareTabieiLitr = meghdareTabieiLitr;
    }

    public void setPackingTitle(String packingTitle) {
        this.packingTitle = packingTitle;
    }

    public void setPackingTypeCode(Integer packingTypeCode) {
        this.packingTypeCode = packingTypeCode;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void setVazneMakhsoos(Double vazneMakhsoos) {
        this.vazneMakhsoos = vazneMakhsoos;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
