/*
 * Holds one reply listing a store's card coupons: returnList carries one ReturnListBean per card,
 * each with its kind, amounts, price, validity window, owning store and company, and whether the
 * user holds it. The beans only store values; every getter returns the field as set, with no
 * conversion or checks.
 */
package com.prilavik.opchangegou.ui.hot.bean;

import java.util.List;

/**
 * The card coupons a store offers.
 */
public class StoreCardStockBean {

    /**
     * Stays null until setReturnList is called, so a reply with no list gives null from
     * getReturnList rather than an empty list; readers must check before iterating.
     */
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    public static class ReturnListBean {

        /**
         * Card id as an int, while StoreCouponsAdapterBean keeps its id as a String, so copying it
         * into that row bean needs a String conversion.
         */
        private int id;
        /**
         * 2 is a discount card, whose amount is a rate.
         */
        private int cardType;
        /**
         * Its meaning depends on cardType, so read cardType before formatting or adding up this
         * value.
         */
        private double discountAmount;
        /**
         * Order amount from which the card can be used.
         */
        private double fullAmount;
        /**
         * Price of the card.
         */
        private double buyMoney;
        /**
         * Validity start and end are kept as raw text; no date parsing or ordering check happens
         * here.
         */
        private String cardStartTime;
        private String cardEndTime;
        /**
         * storeId and companyId are ints here, while CouponsAdapterBean and
         * StoreCouponsAdapterBean keep them as Strings.
         */
        private int storeId;
        private String storeName;
        private int companyId;
        private String companyName;
        /**
         * True when the user already holds the card.
         */
        private boolean have;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public double getBuyMoney() {
            return buyMoney;
        }

        public void setBuyMoney(double buyMoney) {
            this.buyMoney = buyMoney;
        }

        public String getCardStartTime() {
            return cardStartTime;
        }

        public void setCardStartTime(String cardStartTime) {
            this.cardStartTime = cardStartTime;
        }

        public String getCardEndTime() {
            return cardEndTime;
        }

        public void setCardEndTime(String cardEndTime) {
            this.cardEndTime = cardEndTime;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isHave() {
            return have;
        }

        public void setHave(boolean have) {
            this.have = have;
        }
    }
}
