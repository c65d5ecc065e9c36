/*
 * Holds one page of the order list as plain data. The outer class keeps the page's orders, and
 * each order nests its goods lines, its payments and its deliveries as lists of the nested types.
 * No type here has a setter or a constructor, so values get in only when the JSON is read into the
 * private fields. A key missing from the JSON leaves its field at the Java default: null for
 * strings and lists, 0 for numbers. Every getter returns the stored field itself, so a caller that
 * changes a returned list changes the bean.
 */
package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * A page of orders, read from the result of the order list query.
 */
public class OrderDetailsResultBean {
    /**
     * Null, not empty, when the reply carries no pageList, so a caller must check before
     * iterating.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    /**
     * One order with its lines, payments and deliveries.
     */
    public static class PageListBean {
        private int orderId;
        private String orderNo;
        private int orderSupplierId;
        private String orderUserName;
        /**
         * When the order was made, as a millisecond timestamp.
         */
        private long orderGenerateDate;
        /**
         * orderStatus, orderRejectedStatus and orderBillType are numeric codes whose meaning this
         * class does not define. A missing key also reads as 0, so 0 cannot be told apart from a
         * real code 0.
         */
        private int orderStatus;
        private int orderRejectedStatus;
        private int orderBillType;
        /**
         * How the goods are delivered, e.g. "SELF_EXTRACT" for pick-up.
         */
        private String orderDistributionWay;
        /**
         * orderDistributionPay and orderTotalMoney hold amounts as text, while the two paid and
         * waiting amounts below are doubles. Arithmetic across them needs the strings parsed
         * first, with null or non-numeric text handled by the caller.
         */
        private String orderDistributionPay;
        private String orderTotalMoney;
        /**
         * Discount given on the order.
         */
        private String userProfitTotalMoney;
        /**
         * Kept as double, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004. Format to two
         * places before showing the value.
         */
        private double orderAlreadyPayMoney;
        private double waitPayMoney;
        /**
         * The three lists are independent: nothing ties a payment or a delivery to a particular
         * goods line, and each list is null when its key is absent.
         */
        private List<OrderDetailBean> orderDetail;
        private List<ExchangeOrderTotalBean> exchangeOrderTotal;
        private List<OrderDeliverBean> orderDeliver;
        /**
         * The fields below are not shown in the list; they travel with the order to the details
         * screen, which reads the list item passed on as JSON.
         */
        private String orderTotalTax;
        private String receiverName;
        private String receiveContactNum;
        private String receiveAddress;
        private String orderComment;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderSupplierId() {
            return orderSupplierId;
        }

        public String getOrderUserName() {
            return orderUserName;
        }

        /**
         * Milliseconds need a long because values such as 1,700,000,000,000 are far above the int
         * limit of 2,147,483,647.
         */
        public long getOrderGenerateDate() {
            return orderGenerateDate;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderRejectedStatus() {
            return orderRejectedStatus;
        }

        public int getOrderBillType() {
            return orderBillType;
        }

        public String getOrderDistributionWay() {
            return orderDistributionWay;
        }

        public String getOrderDistributionPay() {
            return orderDistributionPay;
        }

        public String getOrderTotalMoney() {
            return orderTotalMoney;
        }

        public String getUserProfitTotalMoney() {
            return userProfitTotalMoney;
        }

        public double getOrderAlreadyPayMoney() {
            return orderAlreadyPayMoney;
        }

        public double getWaitPayMoney() {
            return waitPayMoney;
        }

        /**
         * Returns the stored list itself, so adding or removing lines through it changes what
         * every later reader of this order sees.
         */
        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public List<ExchangeOrderTotalBean> getExchangeOrderTotal() {
            return exchangeOrderTotal;
        }

        public List<OrderDeliverBean> getOrderDeliver() {
            return orderDeliver;
        }

        public String getOrderTotalTax() {
            return orderTotalTax;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiveContactNum() {
            return receiveContactNum;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getOrderComment() {
            return orderComment;
        }

        /**
         * One line of the order: the commodity, the amounts and prices of both units and its
         * specifications.
         */
        public static class OrderDetailBean {
            /**
             * Shares its first nine fields with OrderDetailsTwoResultBean.OrderDetailBean, but the
             * two types are separate and nothing here converts one into the other.
             */
            private int commodityId;
            private String commodityName;
            private String commodityMainPic;
            /**
             * Quantity is kept per unit rather than as one total: the om fields and the ot fields
             * each have their own count, unit name and send price. Showing a line's full amount
             * therefore takes both counts.
             */
            private int commodityOmNum;
            private String commodityOmUnit;
            /**
             * Send prices are text while the sale prices below are doubles, so comparing the two
             * means parsing the string first.
             */
            private String commoditySendOmPrice;
            private int commodityOtNum;
            private String commodityOtUnit;
            private String commoditySendOtPrice;
            /**
             * The sale prices, read by the order's goods screen.
             */
            private double commoditySaleOtPrice;
            private double commoditySaleOmPrice;
            private List<SkuUnitListBean> skuUnitList;

            public int getCommodityId() {
                return commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityMainPic() {
                return commodityMainPic;
            }

            public int getCommodityOmNum() {
                return commodityOmNum;
            }

            public String getCommodityOmUnit() {
                return commodityOmUnit;
            }

            public String getCommoditySendOmPrice() {
                return commoditySendOmPrice;
            }

            public int getCommodityOtNum() {
                return commodityOtNum;
            }

            public String getCommodityOtUnit() {
                return commodityOtUnit;
            }

            public String getCommoditySendOtPrice() {
                return commoditySendOtPrice;
            }

            public double getCommoditySaleOtPrice() {
                return commoditySaleOtPrice;
            }

            public double getCommoditySaleOmPrice() {
                return commoditySaleOmPrice;
            }

            public List<SkuUnitListBean> getSkuUnitList() {
                return skuUnitList;
            }

            /**
             * A chosen specification.
             */
            public static class SkuUnitListBean {
                /**
                 * Both the name and the chosen value are kept as received text, one pair per entry
                 * of skuUnitList.
                 */
                private String skuName;
                private String skuValue;

                public String getSkuName() {
                    return skuName;
                }

                public String getSkuValue() {
                    return skuValue;
                }
            }
        }

        /**
         * One payment of the order: how ("WECHAT_PAY", "ALIPAY", "CouponPay", "ACCUMULATION_PAY")
         * and how much.
         */
        public static class ExchangeOrderTotalBean {
            /**
             * payMoney is text, so adding up the payments of an order means parsing each string
             * first.
             */
            private String payType;
            private String payMoney;

            public String getPayType() {
                return payType;
            }

            public String getPayMoney() {
                return payMoney;
            }
        }

        /**
         * A delivery of the order: the courier code and the tracking number.
         */
        public static class OrderDeliverBean {
            /**
             * Both values are text as received; each entry pairs one courier code with one
             * tracking number.
             */
            private String deliverCompanyCode;
            private String logisticNo;

            public String getDeliverCompanyCode() {
                return deliverCompanyCode;
            }

            public String getLogisticNo() {
                return logisticNo;
            }
        }
    }
}
