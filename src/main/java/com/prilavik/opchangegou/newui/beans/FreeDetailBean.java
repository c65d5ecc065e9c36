package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the query of the user's discount and cash cards.
 */
public class FreeDetailBean {
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    /**
     * One of the user's cards.
     */
    public static class ReturnListBean {
        private String cardNo;
        /**
         * 4, 5 and 6 are discount cards (discountAmount is the rate), the others cash cards
         * (discountAmount is the amount taken off).
         */
        private int cardType;
        private String discountAmount;
        /**
         * Order amount from which the card can be used; 0 for no threshold.
         */
        private double fullAmount;
        private String cardStartTime;
        private String cardEndTime;
        private int limitType;
        /**
         * Where the card can be used.
         */
        private String limitContent;
        /**
         * 0 online and offline, 1 online only, 2 offline only.
         */
        private int usageScenarios;
        /**
         * 1 when the card has been used.
         */
        private int cardUseState;
        /**
         * 1 when the card has expired.
         */
        private int expireState;

        public String getCardNo() {
            return cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public String getCardStartTime() {
            return cardStartTime;
        }

        public String getCardEndTime() {
            return cardEndTime;
        }

        public int getLimitType() {
            return limitType;
        }

        public String getLimitContent() {
            return limitContent;
        }

        public int getUsageScenarios() {
            return usageScenarios;
        }

        public int getCardUseState() {
            return cardUseState;
        }

        public int getExpireState() {
            return expireState;
        }
    }
}
