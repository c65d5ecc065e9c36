/*
 * Holds one row of the store coupon list. The one-argument constructor builds a header row and
 * leaves every other field null; the ten-argument constructor builds a card row with all fields
 * set. Apart from type, every field is a String, so amounts, price and ids arrive as text and
 * getters return them as stored.
 */
package com.prilavik.opchangegou.ui.hot.bean;

/**
 * One row of the store coupon list. type picks the row layout: 1 is the header, 2 a card.
 */
public class StoreCouponsAdapterBean {

    /**
     * Only 1 and 2 have a meaning given here; nothing in this class rejects other values.
     */
    private int type;
    /**
     * Discount amount, or the rate for a discount card.
     */
    private String money;
    /**
     * Order amount from which the card can be used.
     */
    private String conditions;
    private String storeName;
    private String startTime;
    private String endTime;
    /**
     * buyMoney, id, storeId and cardType are Strings here, unlike the int and double fields of
     * StoreCardStockBean.ReturnListBean, so each needs parsing before any numeric test, such as
     * checking cardType against 2.
     */
    private String buyMoney;
    private String id;
    private String storeId;
    private String cardType;

    /**
     * Header rows need only type; reading money or storeName from a row built here gives null.
     */
    public StoreCouponsAdapterBean(int type) {
        this.type = type;
    }

    /**
     * All nine parameters after type are Strings, so swapping two, say startTime and endTime,
     * still compiles; callers must keep this order.
     */
    public StoreCouponsAdapterBean(int type, String money, String conditions, String storeName, String startTime,
                                   String endTime, String buyMoney, String id, String storeId, String cardType) {
        this.type = type;
        this.money = money;
        this.conditions = conditions;
        this.storeName = storeName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.buyMoney = buyMoney;
        this.id = id;
        this.storeId = storeId;
        this.cardType = cardType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
