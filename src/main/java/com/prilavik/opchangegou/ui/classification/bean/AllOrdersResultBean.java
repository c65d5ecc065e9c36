/*
 * Holds one page of orders as a tree of plain fields. The page carries a count and a list of
 * orders, each order carries its delivery records and its goods lines, and each goods line carries
 * specification name/value pairs. The classes only store and return values through their getters
 * and setters; none checks, copies or computes anything. A field that is never set keeps its Java
 * default, so a count or id reads 0, an amount reads 0.0 and a list or text reads null. Lists go
 * in and out by reference, so a caller that changes a returned list changes the bean as well.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * One page of orders. A PageListBean is also passed between screens as JSON in the
 * "pageListBean" extra.
 */
public class AllOrdersResultBean {

    /**
     * totalRecords and pageList are kept apart: setting one never changes the other, and nothing
     * here checks that the count matches the list size.
     */
    private int totalRecords;
    /**
     * Null until set, and no empty list is created here, so a caller that loops over it needs a
     * null check first.
     */
    private List<PageListBean> pageList;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * Static nested, so an order needs no outer page instance and can be built, filled and passed
     * around on its own.
     */
    public static class PageListBean {

        /**
         * orderId is a number and orderNo is text; the two are separate fields and nothing here
         * links or checks them against each other.
         */
        private int orderId;
        private String orderNo;
        /**
         * orderSupplierId and orderRejectedStatus are plain ints, so a value never set reads 0 and
         * cannot be told apart from a real 0.
         */
        private int orderSupplierId;
        private int orderRejectedStatus;
        /**
         * Wished delivery time in epoch milliseconds.
         */
        private long expectedReceiveTime;
        /**
         * orderUserName and orderUserPhone are set separately from the receiver fields further
         * down; nothing copies one set into the other.
         */
        private String orderUserName;
        private String orderUserPhone;
        /**
         * A list, so one order can carry several delivery records, each with its own logistic
         * number and company code; it may also be null or empty.
         */
        private List<OrderDeliverBean> orderDeliver;
        /**
         * Status code as labelled by BaseUtil.statePay (1 to 12).
         */
        private int orderStatus;
        /**
         * Creation time in epoch milliseconds.
         */
        private long orderGenerateDate;
        /**
         * The three amounts are doubles and are stored as given; nothing here checks that paid
         * plus waiting equals the total, so 100.0 total, 60.0 paid and 40.0 waiting are simply
         * kept side by side.
         */
        private double orderTotalMoney;
        /**
         * Tax is kept as text, so it must be parsed before any arithmetic; Double.parseDouble
         * throws on null and on text that is not a number.
         */
        private String orderTotalTax;
        /**
         * Already-paid amount, separate from waitPayMoney; neither is derived from the other or
         * from orderTotalMoney.
         */
        private double orderAlreadyPayMoney;
        private double waitPayMoney;
        /**
         * SELF_DISTRIBUTION or SELF_EXTRACT.
         */
        private String orderDistributionWay;
        /**
         * The receiver fields are three independent strings; any of them may be null, and no full
         * address line is built here.
         */
        private String receiverName;
        private String receiveContactNum;
        private String receiveAddress;
        /**
         * Free text stored as received, with no length or null check.
         */
        private String orderComment;
        /**
         * One entry per line of goods in the order; null until set.
         */
        private List<OrderDetailBean> orderDetail;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderSupplierId() {
            return orderSupplierId;
        }

        public void setOrderSupplierId(int orderSupplierId) {
            this.orderSupplierId = orderSupplierId;
        }

        public int getOrderRejectedStatus() {
            return orderRejectedStatus;
        }

        public void setOrderRejectedStatus(int orderRejectedStatus) {
            this.orderRejectedStatus = orderRejectedStatus;
        }

        public long getExpectedReceiveTime() {
            return expectedReceiveTime;
        }

        public void setExpectedReceiveTime(long expectedReceiveTime) {
            this.expectedReceiveTime = expectedReceiveTime;
        }

        public String getOrderUserName() {
            return orderUserName;
        }

        public void setOrderUserName(String orderUserName) {
            this.orderUserName = orderUserName;
        }

        public String getOrderUserPhone() {
            return orderUserPhone;
        }

        public void setOrderUserPhone(String orderUserPhone) {
            this.orderUserPhone = orderUserPhone;
        }

        public List<OrderDeliverBean> getOrderDeliver() {
            return orderDeliver;
        }

        public void setOrderDeliver(List<OrderDeliverBean> orderDeliver) {
            this.orderDeliver = orderDeliver;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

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

        public String getOrderTotalTax() {
            return orderTotalTax;
        }

        public void setOrderTotalTax(String orderTotalTax) {
            this.orderTotalTax = orderTotalTax;
        }

        public double getOrderAlreadyPayMoney() {
            return orderAlreadyPayMoney;
        }

        public void setOrderAlreadyPayMoney(double orderAlreadyPayMoney) {
            this.orderAlreadyPayMoney = orderAlreadyPayMoney;
        }

        public double getWaitPayMoney() {
            return waitPayMoney;
        }

        public void setWaitPayMoney(double waitPayMoney) {
            this.waitPayMoney = waitPayMoney;
        }

        public String getOrderDistributionWay() {
            return orderDistributionWay;
        }

        public void setOrderDistributionWay(String orderDistributionWay) {
            this.orderDistributionWay = orderDistributionWay;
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

        public String getOrderComment() {
            return orderComment;
        }

        public void setOrderComment(String orderComment) {
            this.orderComment = orderComment;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller show up in this
         * order.
         */
        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(List<OrderDetailBean> orderDetail) {
            this.orderDetail = orderDetail;
        }

        /**
         * One delivery record of an order: a logistic number and the code of the delivering
         * company, both text.
         */
        public static class OrderDeliverBean {

            /**
             * Neither field is checked for null or format; both are stored exactly as set.
             */
            private String logisticNo;
            private String deliverCompanyCode;

            public String getLogisticNo() {
                return logisticNo;
            }

            public void setLogisticNo(String logisticNo) {
                this.logisticNo = logisticNo;
            }

            public String getDeliverCompanyCode() {
                return deliverCompanyCode;
            }

            public void setDeliverCompanyCode(String deliverCompanyCode) {
                this.deliverCompanyCode = deliverCompanyCode;
            }
        }

        /**
         * One line of goods in an order, which may be priced in two units: the ot unit with
         * commodityOtNum and commoditySaleOtPrice, and the om unit with commodityOmNum and
         * commoditySaleOmPrice.
         */
        public static class OrderDetailBean {

            private int commodityId;
            private String commodityName;
            private String commodityMainPic;
            /**
             * Counts are ints and prices doubles, and no line total is stored, so a caller works
             * it out itself; for example 3 ot at 2.5 plus 1 om at 20.0 gives 27.5.
             */
            private int commodityOtNum;
            private String commodityOtUnit;
            private double commoditySaleOtPrice;
            /**
             * Check commodityOmUnit before showing the om count and price, since an empty unit
             * marks goods sold only in the ot unit.
             */
            private int commodityOmNum;
            /**
             * Empty when the goods are sold in one unit only (ot).
             */
            private String commodityOmUnit;
            private double commoditySaleOmPrice;
            /**
             * Specification name/value pairs of this goods line; null until set.
             */
            private List<SkuUnitListBean> skuUnitList;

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

            public double getCommoditySaleOtPrice() {
                return commoditySaleOtPrice;
            }

            public void setCommoditySaleOtPrice(double commoditySaleOtPrice) {
                this.commoditySaleOtPrice = commoditySaleOtPrice;
            }

            public int getCommodityOmNum() {
                return commodityOmNum;
            }

            public void setCommodityOmNum(int commodityOmNum) {
                this.commodityOmNum = commodityOmNum;
            }

            public String getCommodityOmUnit() {
                return commodityOmUnit;
            }

            public void setCommodityOmUnit(String commodityOmUnit) {
                this.commodityOmUnit = commodityOmUnit;
            }

            public double getCommoditySaleOmPrice() {
                return commoditySaleOmPrice;
            }

            public void setCommoditySaleOmPrice(double commoditySaleOmPrice) {
                this.commoditySaleOmPrice = commoditySaleOmPrice;
            }

            public List<SkuUnitListBean> getSkuUnitList() {
                return skuUnitList;
            }

            public void setSkuUnitList(List<SkuUnitListBean> skuUnitList) {
                this.skuUnitList = skuUnitList;
            }

            /**
             * One specification as two strings, skuName and skuValue; neither is checked or
             * combined with the other here.
             */
            public static class SkuUnitListBean {

                private String skuName;
                private String skuValue;

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getSkuValue() {
                    return skuValue;
                }

                public void setSkuValue(String skuValue) {
                    this.skuValue = skuValue;
                }
            }
        }
    }
}
