/*
 * Holds one page of orders in three nested levels: the page with its total count and order list,
 * each order with its receiver, money, status codes, shipments and lines, and each shipment or
 * line as its own small bean. Every field sits behind a plain getter and setter with no checks, so
 * a field never set reads as 0 or null. prependLoaded is the one method with logic. It merges
 * orders shown before into this page's list so that indexes stay stable while later pages load.
 */
package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * One page of the user's orders as the order query returns it. The order screens also pass the
 * whole bean to each other as JSON.
 */
public class AllOrderResultBean {

    /**
     * Number of orders over all pages.
     */
    private int totalRecords;
    /**
     * This page's orders until prependLoaded puts earlier ones in front; it may be null, in which
     * case prependLoaded adds nothing.
     */
    private List<PageListBean> pageList;

    /**
     * Counts orders over all pages, so a caller can compare it with the merged list's size to tell
     * whether more pages remain.
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this bean.
     */
    public List<PageListBean> getPageList() {
        return pageList;
    }

    /**
     * Keeps the caller's list by reference; a later prependLoaded inserts into that same list, so
     * the list must accept insertion.
     */
    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * Puts the orders of the pages loaded before (null for none) ahead of this page's, so that an
     * order's index stays the same as later pages come. Returns the index of this page's first
     * order.
     */
    public int prependLoaded(List<PageListBean> loaded) {
        // Either null ends the merge at 0. A null loaded list means nothing came before, so this
        // page starts at index 0. A null page list takes no orders, and the loaded ones are not
        // kept.
        if (loaded == null || pageList == null) {
            return 0;
        }
        // Inserts the loaded orders at the front in their own order and shifts this page's orders
        // back; e.g. 10 loaded and 10 new give 20 orders, with the new ones at indexes 10 to 19.
        // Calling this twice with the same loaded list inserts those orders twice.
        pageList.addAll(0, loaded);
        // The count just inserted, which is also the index where this page's orders now begin; in
        // the example above, 10.
        return loaded.size();
    }

    /**
     * One order.
     */
    public static class PageListBean {

        private int orderId;
        private String orderNo;
        private int orderSupplierId;
        /**
         * Status code as labelled by BaseUtil.statePay (1 to 12).
         */
        private int orderStatus;
        /**
         * 0 while the order is not settled.
         */
        private int orderSettlementStatus;
        /**
         * Return state of the order; 0 when nothing was sent back.
         */
        private int orderRejectedStatus;
        /**
         * Creation time in epoch milliseconds.
         */
        private long orderGenerateDate;
        private double orderTotalMoney;
        /**
         * Delivery fee.
         */
        private double orderDistributionPay;
        private String receiverName;
        private String receiveContactNum;
        private String receiveAddress;
        /**
         * Shipments of the order; null before it is sent.
         */
        private List<OrderDeliverBean> orderDeliver;
        /**
         * Lines of the order; free gifts appear here as lines marked by their commodityType.
         */
        private List<OrderDetailBean> orderDetail;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderSupplierId() {
            return orderSupplierId;
        }

        public void setOrderSupplierId(int orderSupplierId) {
            this.orderSupplierId = orderSupplierId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderSettlementStatus() {
            return orderSettlementStatus;
        }

        public void setOrderSettlementStatus(int orderSettlementStatus) {
            this.orderSettlementStatus = orderSettlementStatus;
        }

        public int getOrderRejectedStatus() {
            return orderRejectedStatus;
        }

        public void setOrderRejectedStatus(int orderRejectedStatus) {
            this.orderRejectedStatus = orderRejectedStatus;
        }

        /**
         * Epoch milliseconds as a long; narrowing the value to int would overflow for present-day
         * times.
         */
        public long getOrderGenerateDate() {
            return orderGenerateDate;
        }

        public void setOrderGenerateDate(long orderGenerateDate) {
            this.orderGenerateDate = orderGenerateDate;
        }

        public double getOrderTotalMoney() {
            return orderTotalMoney;
        }

        public void setOrderTotalMoney(double orderTotalMoney) {
            this.orderTotalMoney = orderTotalMoney;
        }

        public double getOrderDistributionPay() {
            return orderDistributionPay;
        }

        public void setOrderDistributionPay(double orderDistributionPay) {
            this.orderDistributionPay = orderDistributionPay;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiveContactNum() {
            return receiveContactNum;
        }

        public void setReceiveContactNum(String receiveContactNum) {
            this.receiveContactNum = receiveContactNum;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public List<OrderDeliverBean> getOrderDeliver() {
            return orderDeliver;
        }

        public void setOrderDeliver(List<OrderDeliverBean> orderDeliver) {
            this.orderDeliver = orderDeliver;
        }

        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(List<OrderDetailBean> orderDetail) {
            this.orderDetail = orderDetail;
        }

        /**
         * One shipment.
         */
        public static class OrderDeliverBean {

            /**
             * EXPRESS or LOGISTICS.
             */
            private String deliverWay;
            /**
             * Company code, named by BaseUtil.CourierPayNo or BaseUtil.LogisticsPay.
             */
            private String deliverCompanyCode;
            /**
             * Tracking number.
             */
            private String logisticNo;

            public String getDeliverWay() {
                return deliverWay;
            }

            public void setDeliverWay(String deliverWay) {
                this.deliverWay = deliverWay;
            }

            public String getDeliverCompanyCode() {
                return deliverCompanyCode;
            }

            public void setDeliverCompanyCode(String deliverCompanyCode) {
                this.deliverCompanyCode = deliverCompanyCode;
            }

            public String getLogisticNo() {
                return logisticNo;
            }

            public void setLogisticNo(String logisticNo) {
                this.logisticNo = logisticNo;
            }
        }

        /**
         * One line of an order.
         */
        public static class OrderDetailBean {

            private int commodityId;
            private String commodityName;
            private String commodityMainPic;
            /**
             * 4 marks a free gift.
             */
            private int commodityType;
            private int commodityOtNum;
            private String commodityOtUnit;
            /**
             * How many of this line were sent back.
             */
            private int commodityRejectedOtNum;
            /**
             * 1 or 5 when the line may still be sent back.
             */
            private int commodityPurchaseStatus;
            private double commoditySaleOtPrice;
            /**
             * Member price after discount.
             */
            private double commoditySendOtPrice;

            public int getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(int commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getCommodityMainPic() {
                return commodityMainPic;
            }

            public void setCommodityMainPic(String commodityMainPic) {
                this.commodityMainPic = commodityMainPic;
            }

            public int getCommodityType() {
                return commodityType;
            }

            public void setCommodityType(int commodityType) {
                this.commodityType = commodityType;
            }

            public int getCommodityOtNum() {
                return commodityOtNum;
            }

            public void setCommodityOtNum(int commodityOtNum) {
                this.commodityOtNum = commodityOtNum;
            }

            public String getCommodityOtUnit() {
                return commodityOtUnit;
            }

            public void setCommodityOtUnit(String commodityOtUnit) {
                this.commodityOtUnit = commodityOtUnit;
            }

            public int getCommodityRejectedOtNum() {
                return commodityRejectedOtNum;
            }

            public void setCommodityRejectedOtNum(int commodityRejectedOtNum) {
                this.commodityRejectedOtNum = commodityRejectedOtNum;
            }

            public int getCommodityPurchaseStatus() {
                return commodityPurchaseStatus;
            }

            public void setCommodityPurchaseStatus(int commodityPurchaseStatus) {
                this.commodityPurchaseStatus = commodityPurchaseStatus;
            }

            public double getCommoditySaleOtPrice() {
                return commoditySaleOtPrice;
            }

            public void setCommoditySaleOtPrice(double commoditySaleOtPrice) {
                this.commoditySaleOtPrice = commoditySaleOtPrice;
            }

            public double getCommoditySendOtPrice() {
                return commoditySendOtPrice;
            }

            public void setCommoditySendOtPrice(double commoditySendOtPrice) {
                this.commoditySendOtPrice = commoditySendOtPrice;
            }
        }
    }
}
