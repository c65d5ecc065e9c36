/*
 * Holds one order as plain data for the order details screen. Scalar fields describe the order,
 * its pick-up or delivery and its amounts, and two nested list types carry the goods lines and the
 * payments. Unlike OrderDetailsResultBean, every field has a setter, so the object can be filled
 * field by field or changed after it is read. OrderDetailsAdapterBean rows keep a reference to one
 * instance, so a setter called on it is seen by every row built from it. Getters return the stored
 * fields themselves, and a key the JSON lacks leaves its Java default.
 */
package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * One order with its goods lines and payments, read from the result of the single order query.
 */
public class OrderDetailsTwoResultBean {
    private int orderId;
    private String orderNo;
    private int orderSupplierId;
    /**
     * A numeric code that this class does not define. A missing key also gives 0, so 0 is no
     * reliable sign of any particular state.
     */
    private int orderStatus;
    /**
     * When the order was made, as a millisecond timestamp.
     */
    private long orderGenerateDate;
    /**
     * How the order is paid, e.g. "PAYAFTER".
     */
    private String orderPayWay;
    /**
     * How the goods are delivered, e.g. "SELF_EXTRACT" for pick-up.
     */
    private String orderDistributionWay;
    /**
     * Start of the pick-up window, as a millisecond timestamp.
     */
    private long pickExpectArriveTimeBegin;
    /**
     * The store name, the pick-up time and the receiver fields sit side by side. None of them is
     * cleared according to orderDistributionWay, so a screen must choose which group to show.
     */
    private String orderSendStoreName;
    private String receiverName;
    private String receiveContactNum;
    private String receiveAddress;
    private String orderComment;
    /**
     * orderCommodityTotalMoney, userProfitTotalMoney, orderDistributionPay, orderTotalMoney and
     * orderRequirePayMoney are all strings. Nothing here checks that they add up, so a caller
     * computing with them must parse each one and cope with null.
     */
    private String orderCommodityTotalMoney;
    /**
     * Discount given on the order.
     */
    private String userProfitTotalMoney;
    private String orderDistributionPay;
    private String orderTotalMoney;
    private String orderRequirePayMoney;
    /**
     * Goods rows of OrderDetailsAdapterBean keep references to entries of this list, with page as
     * the index. After setOrderDetail replaces the list, those rows still hold the old entries
     * while getOrderDetail returns the new ones.
     */
    private List<OrderDetailBean> orderDetail;
    private List<PayListBean> payList;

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

    /**
     * Milliseconds need a long: a value like 1,700,000,000,000 is far beyond the int limit of
     * 2,147,483,647.
     */
    public long getOrderGenerateDate() {
        return orderGenerateDate;
    }

    public void setOrderGenerateDate(long orderGenerateDate) {
        this.orderGenerateDate = orderGenerateDate;
    }

    /**
     * Null means the key was absent or never set, not any particular way of paying.
     */
    public String getOrderPayWay() {
        return orderPayWay;
    }

    public void setOrderPayWay(String orderPayWay) {
        this.orderPayWay = orderPayWay;
    }

    public String getOrderDistributionWay() {
        return orderDistributionWay;
    }

    public void setOrderDistributionWay(String orderDistributionWay) {
        this.orderDistributionWay = orderDistributionWay;
    }

    public long getPickExpectArriveTimeBegin() {
        return pickExpectArriveTimeBegin;
    }

    public void setPickExpectArriveTimeBegin(long pickExpectArriveTimeBegin) {
        this.pickExpectArriveTimeBegin = pickExpectArriveTimeBegin;
    }

    public String getOrderSendStoreName() {
        return orderSendStoreName;
    }

    public void setOrderSendStoreName(String orderSendStoreName) {
        this.orderSendStoreName = orderSendStoreName;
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

    public String getOrderCommodityTotalMoney() {
        return orderCommodityTotalMoney;
    }

    public void setOrderCommodityTotalMoney(String orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public String getUserProfitTotalMoney() {
        return userProfitTotalMoney;
    }

    public void setUserProfitTotalMoney(String userProfitTotalMoney) {
        this.userProfitTotalMoney = userProfitTotalMoney;
    }

    public String getOrderDistributionPay() {
        return orderDistributionPay;
    }

    public void setOrderDistributionPay(String orderDistributionPay) {
        this.orderDistributionPay = orderDistributionPay;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getOrderRequirePayMoney() {
        return orderRequirePayMoney;
    }

    public void setOrderRequirePayMoney(String orderRequirePayMoney) {
        this.orderRequirePayMoney = orderRequirePayMoney;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getOrderDetail.
     */
    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public List<PayListBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListBean> payList) {
        this.payList = payList;
    }

    /**
     * One goods line of the order: quantities in the large (om) and small (ot) unit and the
     * prices per unit.
     */
    public static class OrderDetailBean {
        /**
         * Has the same nine fields as OrderDetailsResultBean.PageListBean.OrderDetailBean, without
         * its sale prices and specifications and with setters added. Nothing here converts one
         * type into the other.
         */
        private int commodityId;
        private String commodityName;
        private String commodityMainPic;
        /**
         * The two counts stay separate ints: 2 large plus 3 small units is stored as 2 and 3 and
         * never merged into one number here.
         */
        private int commodityOmNum;
        private String commodityOmUnit;
        /**
         * Unit prices are text. For the 2-and-3 example, the line costs 2 times the om price plus
         * 3 times the ot price, a total that this class does not hold and that a caller must
         * compute after parsing both strings.
         */
        private String commoditySendOmPrice;
        private int commodityOtNum;
        private String commodityOtUnit;
        private String commoditySendOtPrice;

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

        public String getCommoditySendOmPrice() {
            return commoditySendOmPrice;
        }

        public void setCommoditySendOmPrice(String commoditySendOmPrice) {
            this.commoditySendOmPrice = commoditySendOmPrice;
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

        public String getCommoditySendOtPrice() {
            return commoditySendOtPrice;
        }

        public void setCommoditySendOtPrice(String commoditySendOtPrice) {
            this.commoditySendOtPrice = commoditySendOtPrice;
        }
    }

    /**
     * One payment made for the order.
     */
    public static class PayListBean {
        /**
         * The payment channel, e.g. "ALIPAY" or "ACCUMULATION_PAY" (points).
         */
        private String payType;
        /**
         * Text, so summing an order's payments needs each one parsed; nothing here checks the sum
         * against orderTotalMoney.
         */
        private String payMoney;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }
}
