/*
 * Holds the values for one commodity shown in a dialog: its name, picture URL, optional sku id, a
 * multiple, virtual store text and show flag, and for each of the ot and om sides a count, name, q
 * text, price and default. Every constructor ends in the fifteen-argument one, which fills every
 * field except skuId; the shorter forms pass false, null or 0 for what they omit. Counts and
 * defaults are ints, while prices, q values and the multiple are kept as text that callers parse
 * or format. Nothing here checks or converts a value, and each field can be replaced later through
 * its setter.
 */
package com.prilavik.opchangegou.utils.dialog;

public class NewShopAddDialogBean {
    private String commodityName;
    private String skuId;
    private String multiple;
    /**
     * Ints, unlike the prices and q values, so callers pass whole counts; no range is checked and
     * negatives are stored as given.
     */
    private int omNum;
    private int otNum;
    private String omName;
    private String otName;
    private String omq;
    private String otq;
    private String commodityVirtualStore;



    private String omPrice;
    private String otPrice;
    private boolean commodityInventoryShowOt;//展示虚拟库存
    /**
     * May be null: the ten- and eleven-argument constructors pass null for it.
     */
    private String imgUrl;
    /**
     * Both defaults stay 0 unless a constructor that takes them is used or a setter changes them;
     * the one-unit constructor takes only otDefalut.
     */
    private int otDefalut;
    private int omDefalut;

    /**
     * Every other constructor reaches this one through this(...). skuId is not a parameter here,
     * so it stays null unless the sku constructor or setSkuId sets it.
     */
    public NewShopAddDialogBean(boolean commodityInventoryShowOt, String imgUrl, int otDefalut, int omDefalut
            , String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq
            , String omPrice, String otPrice, String multiple, String commodityVirtualStore) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
        this.imgUrl = imgUrl;
        this.otDefalut = otDefalut;
        this.omDefalut = omDefalut;
        this.commodityName = commodityName;
        this.omNum = omNum;
        this.otNum = otNum;
        this.omName = omName;
        this.otName = otName;
        this.omq = omq;
        this.otq = otq;
        this.omPrice = omPrice;
        this.otPrice = otPrice;
        this.multiple = multiple;
        this.commodityVirtualStore = commodityVirtualStore;
    }

    /**
     * Both units' flags, defaults and virtual stores, unit 0 first. The dialog reads only unit
     * 0's flag and virtual store.
     */
    public NewShopAddDialogBean(boolean commodityInventoryShowOt, boolean commodityInventoryShowOm, String imgUrl, int otDefalut, int omDefalut
            , String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq
            , String omPrice, String otPrice, String multiple, String commodityVirtualStore, String commodityVirtualStoreOm) {
        this(commodityInventoryShowOt, imgUrl, otDefalut, omDefalut, commodityName, omNum, otNum, omName, otName, omq, otq, omPrice, otPrice, multiple, commodityVirtualStore);
    }

    /** One unit: omDefalut is 0. */
    public NewShopAddDialogBean(boolean commodityInventoryShowOt, String imgUrl, int otDefalut
            , String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq
            , String omPrice, String otPrice, String multiple, String commodityVirtualStore) {
        this(commodityInventoryShowOt, imgUrl, otDefalut, 0, commodityName, omNum, otNum, omName, otName, omq, otq, omPrice, otPrice, multiple, commodityVirtualStore);
    }

    /** Without picture, defaults or virtual store. */
    public NewShopAddDialogBean(String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq
            , String omPrice, String otPrice, String multiple) {
        // Passes false for the show flag, null for imgUrl and the virtual store, and 0 for both
        // defaults.
        this(false, null, 0, 0, commodityName, omNum, otNum, omName, otName, omq, otq, omPrice, otPrice, multiple, null);
    }

    /**
     * Builds through the ten-argument constructor, so the picture, defaults, flag and virtual
     * store take that constructor's empty values, then stores skuId, which no other constructor
     * sets.
     */
    public NewShopAddDialogBean(String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq
            , String omPrice, String otPrice, String multiple, String skuId) {
        this(commodityName, omNum, otNum, omName, otName, omq, otq, omPrice, otPrice, multiple);
        // Assigned after the this(...) call because Java requires that call to come first in a
        // constructor body.
        this.skuId = skuId;
    }

    public boolean isCommodityInventoryShowOt() {
        return commodityInventoryShowOt;
    }

    public void setCommodityInventoryShowOt(boolean commodityInventoryShowOt) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getOtDefalut() {
        return otDefalut;
    }

    public void setOtDefalut(int otDefalut) {
        this.otDefalut = otDefalut;
    }

    public int getOmDefalut() {
        return omDefalut;
    }

    public void setOmDefalut(int omDefalut) {
        this.omDefalut = omDefalut;
    }

    public String getCommodityVirtualStore() {
        return commodityVirtualStore;
    }

    public void setCommodityVirtualStore(String commodityVirtualStore) {
        this.commodityVirtualStore = commodityVirtualStore;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getOmPrice() {
        return omPrice;
    }

    public void setOmPrice(String omPrice) {
        this.omPrice = omPrice;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getOmNum() {
        return omNum;
    }

    public void setOmNum(int omNum) {
        this.omNum = omNum;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public String getOtName() {
        return otName;
    }

    public void setOtName(String otName) {
        this.otName = otName;
    }

    public String getOmq() {
        return omq;
    }

    public void setOmq(String omq) {
        this.omq = omq;
    }

    public String getOtq() {
        return otq;
    }

    public void setOtq(String otq) {
        this.otq = otq;
    }
}
