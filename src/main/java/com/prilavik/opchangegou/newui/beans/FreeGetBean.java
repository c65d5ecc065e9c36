package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the query of the cards that can be claimed.
 */
public class FreeGetBean {
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    /**
     * A card that can be claimed.
     */
    public static class ReturnListBean {
        private int cardId;
        private int type;
        private String discountMoney;
        private String discountName;
        private String discountDesc;
        private String cardDesc;
        private String cardTime;
        private String buyMoney;
        /**
         * 1 when the card can be claimed or bought now.
         */
        private int receiveState;
        /**
         * True when the user already has the card (claimed or bought).
         */
        private boolean have;

        public int getCardId() {
            return cardId;
        }

        public int getType() {
            return type;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getCardDesc() {
            return cardDesc;
        }

        public String getCardTime() {
            return cardTime;
        }

        public String getBuyMoney() {
            return buyMoney;
        }

        public int getReceiveState() {
            return receiveState;
        }

        public boolean isHave() {
            return have;
        }
    }
}
