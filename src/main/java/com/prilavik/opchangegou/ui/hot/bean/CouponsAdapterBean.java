/*
 * Carries the data of one coupon strip row: the all-argument constructor fills every field at
 * once, and each field then has a plain getter and setter with no checks, so nulls and empty
 * strings pass through unchanged. The amounts and the store and company ids are kept as Strings
 * and cardId as an int, so whatever builds a row must convert them first.
 */
package com.prilavik.opchangegou.ui.hot.bean;

/**
 * One row of the store home coupon strip. type picks the row layout.
 */
public class CouponsAdapterBean {

    /**
     * No type values are defined in this class, so any int is accepted and stored as given.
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
    private boolean have;
    private int cardId;
    private String storeId;
    private String storeName;
    private String cardType;
    private String companyId;
    private String companyName;

    /**
     * Seven of the ten parameters are Strings placed side by side, so swapping two of them, for
     * example storeId and storeName, still compiles and only shows up as wrong text in the row;
     * callers must keep this order.
     */
    public CouponsAdapterBean(int type, String money, String conditions, boolean have, int cardId, String storeId,
                              String storeName, String cardType, String companyId, String companyName) {
        this.type = type;
        this.money = money;
        this.conditions = conditions;
        this.have = have;
        this.cardId = cardId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.cardType = cardType;
        this.companyId = companyId;
        this.companyName = companyName;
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

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
