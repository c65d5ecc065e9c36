/*
 * Carries the list of coupons the user can use as read from a reply; each coupon stores its
 * number, type, amount, threshold, validity window, limit text and usage scenario, with no logic
 * beyond get and set.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply listing the coupons the user can use.
 */
public class CardStockUseBean {

    /**
     * Null until set; a null list and an empty list are distinct states here.
     */
    private List<UserCardBean> userCard;

    public List<UserCardBean> getUserCard() {
        return userCard;
    }

    public void setUserCard(List<UserCardBean> userCard) {
        this.userCard = userCard;
    }

    public static class UserCardBean {

        private String cardNo;
        /**
         * Types 4, 5 and 6 are discount rates (折); the others are amounts off.
         */
        private int cardType;
        /**
         * Read together with cardType: for types 4, 5 and 6 it is a discount rate, for the others
         * an amount of money off, so the same 8.0 means different things depending on the type.
         */
        private double discountAmount;
        /**
         * Spending threshold; 0 means no threshold.
         */
        private double fullAmount;
        /**
         * Start and end of validity are stored as text and never parsed here; comparing them with
         * the current time needs parsing first.
         */
        private String cardStartTime;
        private String cardEndTime;
        /**
         * Free text stored exactly as received.
         */
        private String limitContent;
        /**
         * 0 online and offline, 1 online only, 2 offline only.
         */
        private int usageScenarios;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public String getLimitContent() {
            return limitContent;
        }

        public void setLimitContent(String limitContent) {
            this.limitContent = limitContent;
        }

        public int getUsageScenarios() {
            return usageScenarios;
        }

        public void setUsageScenarios(int usageScenarios) {
            this.usageScenarios = usageScenarios;
        }
    }
}
