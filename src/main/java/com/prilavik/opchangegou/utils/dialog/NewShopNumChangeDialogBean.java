/*
 * Carries the display and validation values for NewShopNumChangeDialog: the name, sku text, and
 * for the ot and om sides a minimum, unit label, starting count and price, plus the multiple
 * linking them. Every numeric value is stored as text and parsed by the dialog, so these strings
 * must hold numbers where it parses them. The constructor sets the eleven core values; the virtual
 * store fields and their show flags start at null and false, can be set only through setters, and
 * are not read by that dialog.
 */
package com.prilavik.opchangegou.utils.dialog;

//商品购买的dialog展示类
public class NewShopNumChangeDialogBean {
    private String goodName;
    private String otMoq;
    private String otUnit;
    /**
     * An empty omMoq makes the dialog check the ot field alone and report the om count as "0".
     */
    private String omMoq;
    /**
     * An empty omUnit hides the om row in the dialog; this is tested apart from omMoq, so the two
     * should be empty or set together.
     */
    private String omUnit;
    /**
     * Starting text for the two edit fields; must be whole numbers or empty for the dialog's
     * buttons and confirm to parse them.
     */
    private String otNum;
    private String omNum;
    private String skuData;
    /**
     * Parsed as a double by the dialog when omMoq is set: om count × this value gives the om part
     * in ot terms.
     */
    private String Multiple;
    private String otMoney;
    private String omMoney;
    private boolean commodityInventoryShowOm;//展示虚拟库存
    private String commodityVirtualStoreOm;
    private boolean commodityInventoryShowOt;//展示虚拟库存
    private String commodityVirtualStore;

    public NewShopNumChangeDialogBean(String goodName, String otMoq, String otUnit, String omMoq, String omUnit
            , String otNum, String omNum, String skuData, String multiple, String otMoney, String omMoney) {
        this.goodName = goodName;
        this.otMoq = otMoq;
        this.otUnit = otUnit;
        this.omMoq = omMoq;
        this.omUnit = omUnit;
        this.otNum = otNum;
        this.omNum = omNum;
        this.skuData = skuData;
        // No this. prefix is needed because the field Multiple and the parameter multiple differ
        // in case.
        Multiple = multiple;
        this.otMoney = otMoney;
        this.omMoney = omMoney;
    }

    public boolean isCommodityInventoryShowOm() {
        return commodityInventoryShowOm;
    }

    public void setCommodityInventoryShowOm(boolean commodityInventoryShowOm) {
        this.commodityInventoryShowOm = commodityInventoryShowOm;
    }

    public String getCommodityVirtualStoreOm() {
        return commodityVirtualStoreOm;
    }

    public void setCommodityVirtualStoreOm(String commodityVirtualStoreOm) {
        this.commodityVirtualStoreOm = commodityVirtualStoreOm;
    }

    public boolean isCommodityInventoryShowOt() {
        return commodityInventoryShowOt;
    }

    public void setCommodityInventoryShowOt(boolean commodityInventoryShowOt) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
    }

    public String getCommodityVirtualStore() {
        return commodityVirtualStore;
    }

    public void setCommodityVirtualStore(String commodityVirtualStore) {
        this.commodityVirtualStore = commodityVirtualStore;
    }

    public String getOtMoney() {
        return otMoney;
    }

    public void setOtMoney(String otMoney) {
        this.otMoney = otMoney;
    }

    public String getOmMoney() {
        return omMoney;
    }

    public void setOmMoney(String omMoney) {
        this.omMoney = omMoney;
    }

    public String getMultiple() {
        return Multiple;
    }

    public void setMultiple(String multiple) {
        Multiple = multiple;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getOtMoq() {
        return otMoq;
    }

    public void setOtMoq(String otMoq) {
        this.otMoq = otMoq;
    }

    public String getOtUnit() {
        return otUnit;
    }

    public void setOtUnit(String otUnit) {
        this.otUnit = otUnit;
    }

    public String getOmMoq() {
        return omMoq;
    }

    public void setOmMoq(String omMoq) {
        this.omMoq = omMoq;
    }

    public String getOmUnit() {
        return omUnit;
    }

    public void setOmUnit(String omUnit) {
        this.omUnit = omUnit;
    }

    public String getOtNum() {
        return otNum;
    }

    public void setOtNum(String otNum) {
        this.otNum = otNum;
    }

    public String getOmNum() {
        return omNum;
    }

    public void setOmNum(String omNum) {
        this.omNum = omNum;
    }

    public String getSkuData() {
        return skuData;
    }

    public void setSkuData(String skuData) {
        this.skuData = skuData;
    }
}
