package com.prilavik.opchangegou.newui.beans;

/**
 * Ordering settings of the supplier: whether stock limits apply and the minimum order amount.
 */
public class QdBean {
    private AllStockBean allStockBean;
    private OrderMoneyBean orderMoneyBean;

    public AllStockBean getAllStockBean() {
        return allStockBean;
    }

    public OrderMoneyBean getOrderMoneyBean() {
        return orderMoneyBean;
    }

    /**
     * Stock setting.
     */
    public static class AllStockBean {
        /**
         * "1" when stock limits are applied.
         */
        private String overallStock;

        public String getOverallStock() {
            return overallStock;
        }
    }

    /**
     * Minimum order setting.
     */
    public static class OrderMoneyBean {
        /**
         * Smallest order amount.
         */
        private String orderMoney;

        public String getOrderMoney() {
            return orderMoney;
        }
    }
}
