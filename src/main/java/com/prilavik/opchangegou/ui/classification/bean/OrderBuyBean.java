package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One goods item a supplier offers for exchange (换购) with an order: the index of the supplier
 * order it belongs to, how many may be taken, its name, picture and sku text, the exchange and the
 * old price, its sku and goods ids, and how many buyers took it.
 */
public class OrderBuyBean {

    private int type;
    private int number;
    private String name;
    private String pic;
    private String sku;
    private String newPice;
    private String skuid;
    private String saletotal;
    private String oldPice;
    private String commodityId;

    public OrderBuyBean(int type, int number, String name, String pic, String sku, String newPice, String skuid, String saletotal, String oldPice, String commodityId) {
        this.type = type;
        this.number = number;
        this.name = name;
        this.pic = pic;
        this.sku = sku;
        this.newPice = newPice;
        this.skuid = skuid;
        this.saletotal = saletotal;
        this.oldPice = oldPice;
        this.commodityId = commodityId;
    }

    /**
     * The index of the supplier order this item belongs to.
     */
    public int getType() {
        return type;
    }

    /**
     * The most of this item that may be taken.
     */
    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getSku() {
        return sku;
    }

    /**
     * The exchange price.
     */
    public String getNewPice() {
        return newPice;
    }

    public String getSkuid() {
        return skuid;
    }

    public String getSaletotal() {
        return saletotal;
    }

    public String getOldPice() {
        return oldPice;
    }

    public String getCommodityId() {
        return commodityId;
    }
}
