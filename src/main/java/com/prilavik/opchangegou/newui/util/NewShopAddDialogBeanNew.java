package com.prilavik.opchangegou.newui.util;

/**
 * What the add-to-cart dialog shows of a commodity: name, picture, both units (big "om" and small
 * "ot") with names, least amounts, prices and the amounts in the cart, and the stock.
 */
public class NewShopAddDialogBeanNew {
    private String commodityName;
    private String pic;
    private String imgUrl;
    /**
     * Big units (om) already in the cart.
     */
    private int omNum;
    /**
     * Small units (ot) already in the cart.
     */
    private int otNum;
    private String omName;
    private String otName;
    /**
     * Least amount of big units per order.
     */
    private String omq;
    /**
     * Least amount of small units per order.
     */
    private String otq;
    private String omPrice;
    private String otPrice;
    /**
     * How many small units make a big unit.
     */
    private String multiple;
    /**
     * 1 when the big unit is the default unit.
     */
    private int omDefalut;
    /**
     * 1 when the small unit is the default unit.
     */
    private int otDefalut;
    /**
     * Whether the stock of the small unit is shown.
     */
    private boolean commodityInventoryShowOt;
    private boolean commodityInventoryShowOm;
    /**
     * Stock, counted in small units.
     */
    private String inventory;
    private String inventoryOm;

    /**
     * For goods already in the cart: no default units and no stock.
     */
    public NewShopAddDialogBeanNew(String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq, String omPrice, String otPrice, String multiple, String pic) {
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
        this.pic = pic;
    }

    /**
     * For goods sold in one unit.
     */
    public NewShopAddDialogBeanNew(boolean commodityInventoryShowOt, int otDefalut, String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq, String omPrice, String otPrice, String multiple, String pic, String inventory) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
        this.otDefalut = otDefalut;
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
        this.pic = pic;
        this.inventory = inventory;
    }

    public NewShopAddDialogBeanNew(boolean commodityInventoryShowOt, int otDefalut, int omDefalut, String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq, String omPrice, String otPrice, String multiple, String pic, String inventory) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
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
        this.pic = pic;
        this.inventory = inventory;
    }

    /**
     * Also takes the stock settings of the big unit.
     */
    public NewShopAddDialogBeanNew(boolean commodityInventoryShowOt, boolean commodityInventoryShowOm, String imgUrl, int otDefalut, int omDefalut, String commodityName, int omNum, int otNum, String omName, String otName, String omq, String otq, String omPrice, String otPrice, String multiple, String pic, String inventory, String inventoryOm) {
        this.commodityInventoryShowOt = commodityInventoryShowOt;
        this.commodityInventoryShowOm = commodityInventoryShowOm;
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
        this.pic = pic;
        this.inventory = inventory;
        this.inventoryOm = inventoryOm;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getPic() {
        return pic;
    }

    public int getOmNum() {
        return omNum;
    }

    public int getOtNum() {
        return otNum;
    }

    public String getOmName() {
        return omName;
    }

    public String getOtName() {
        return otName;
    }

    public String getOmq() {
        return omq;
    }

    public String getOtq() {
        return otq;
    }

    public String getOmPrice() {
        return omPrice;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public String getMultiple() {
        return multiple;
    }

    public int getOmDefalut() {
        return omDefalut;
    }

    public int getOtDefalut() {
        return otDefalut;
    }

    public boolean isCommodityInventoryShowOt() {
        return commodityInventoryShowOt;
    }

    public String getInventory() {
        return inventory;
    }
}
