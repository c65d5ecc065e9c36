/*
 * Holds one supplier's part of an order pre-filled by the server, parsed from one element of the
 * JSON list in the pre-fill reply: the supplier, the money totals, the ordered lines and any goods
 * given with them. Each line keeps its count and real price separately for the Ot and Om sides and
 * may carry SKU attributes and a group-buy user id. Totals arrive already computed and the bean
 * holds no logic, so nothing here sums the lines; fields the reply omits keep Java defaults.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * The pre-filled order of one supplier.
 */
public class NewGoodsPrePopulatedResultBean {

    private int orderSupplierId;
    private String orderSupplierName;
    /**
     * Goods money alone; with 100.0 here and a freight of 8.0, the goods-plus-freight total is
     * 108.0.
     */
    private double orderCommodityTotalMoney;
    /**
     * Freight.
     */
    private double orderDistributionPay;
    /**
     * Goods plus freight.
     */
    private double orderTotalMoney;
    /**
     * Null when the reply omits it, so iterate only after a null check.
     */
    private List<OrderDetailBean> orderDetail;
    /**
     * Goods given with the order (buy-and-get).
     */
    private List<ExchangeCommodityListBean> exchangeCommodityList;

    public int getOrderSupplierId() {
        return orderSupplierId;
    }

    public void setOrderSupplierId(int orderSupplierId) {
        this.orderSupplierId = orderSupplierId;
    }

    public String getOrderSupplierName() {
        return orderSupplierName;
    }

    public void setOrderSupplierName(String orderSupplierName) {
        this.orderSupplierName = orderSupplierName;
    }

    public double getOrderCommodityTotalMoney() {
        return orderCommodityTotalMoney;
    }

    public void setOrderCommodityTotalMoney(double orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public double getOrderDistributionPay() {
        return orderDistributionPay;
    }

    public void setOrderDistributionPay(double orderDistributionPay) {
        this.orderDistributionPay = orderDistributionPay;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Null when no goods are given with the order, so check it before showing any given goods.
     */
    public List<ExchangeCommodityListBean> getExchangeCommodityList() {
        return exchangeCommodityList;
    }

    public void setExchangeCommodityList(List<ExchangeCommodityListBean> exchangeCommodityList) {
        this.exchangeCommodityList = exchangeCommodityList;
    }

    /**
     * One ordered line, which can have an Ot part, an Om part or both, each with its own count and
     * real price; commodityOmUnit tells whether an Om part exists.
     */
    public static class OrderDetailBean {

        private int commodityId;
        /**
         * A long, wider than the int commodityId, so keep it as a long when copying it into
         * requests.
         */
        private long skuId;
        /**
         * Lines of type 4 are not sent back with the order.
         */
        private int commodityType;
        private String commodityName;
        private String commodityMainPic;
        private int commodityOtNum;
        private String commodityOtUnit;
        /**
         * Text, unlike the double real prices beside it, so parse it before comparing it with
         * commodityOtRealPrice.
         */
        private String commoditySaleOtPrice;
        private double commodityOtRealPrice;
        private int commodityOmNum;
        /**
         * Empty when the goods are sold in one unit only (ot).
         */
        private String commodityOmUnit;
        /**
         * When commodityOmUnit is null or empty there is no Om unit, so test the unit text first
         * before using the Om count and price.
         */
        private double commodityOmRealPrice;
        private boolean joinPromotion;
        /**
         * Stays 0 when the reply omits it, since a long field defaults to 0.
         */
        private long groupBuyUserId;
        /**
         * Attribute pairs of this line's SKU; null when the reply omits them, so a caller joining
         * them for display must check first.
         */
        private List<SkuUnitListBean> skuUnitList;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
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

        public String getCommoditySaleOtPrice() {
            return commoditySaleOtPrice;
        }

        public void setCommoditySaleOtPrice(String commoditySaleOtPrice) {
            this.commoditySaleOtPrice = commoditySaleOtPrice;
        }

        public double getCommodityOtRealPrice() {
            return commodityOtRealPrice;
        }

        public void setCommodityOtRealPrice(double commodityOtRealPrice) {
            this.commodityOtRealPrice = commodityOtRealPrice;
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

        public double getCommodityOmRealPrice() {
            return commodityOmRealPrice;
        }

        public void setCommodityOmRealPrice(double commodityOmRealPrice) {
            this.commodityOmRealPrice = commodityOmRealPrice;
        }

        public boolean isJoinPromotion() {
            return joinPromotion;
        }

        public void setJoinPromotion(boolean joinPromotion) {
            this.joinPromotion = joinPromotion;
        }

        public long getGroupBuyUserId() {
            return groupBuyUserId;
        }

        public void setGroupBuyUserId(long groupBuyUserId) {
            this.groupBuyUserId = groupBuyUserId;
        }

        public List<SkuUnitListBean> getSkuUnitList() {
            return skuUnitList;
        }

        public void setSkuUnitList(List<SkuUnitListBean> skuUnitList) {
            this.skuUnitList = skuUnitList;
        }

        /**
         * One attribute of the line's SKU as a name and value pair; either text may be null if the
         * reply omits it.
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

    /**
     * A goods item given with the order; unlike OrderDetailBean it has a single count with no Ot
     * or Om split, and its SKU attributes arrive already joined in skuAttrStr rather than as a
     * list of pairs.
     */
    public static class ExchangeCommodityListBean {

        private int commodityId;
        private long skuId;
        private String commodityName;
        private String commodityPic;
        private String skuAttrStr;
        /**
         * An int count that reads 0 when the reply omits it.
         */
        private int exchangeNum;
        /**
         * Both prices here are text, so parse them before any arithmetic or comparison.
         */
        private String commoityExchangePrice;
        private String commodityOldPrice;
        private int commoditySaletotal;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityPic() {
            return commodityPic;
        }

        public void setCommodityPic(String commodityPic) {
            this.commodityPic = commodityPic;
        }

        public String getSkuAttrStr() {
            return skuAttrStr;
        }

        public void setSkuAttrStr(String skuAttrStr) {
            this.skuAttrStr = skuAttrStr;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getCommoityExchangePrice() {
            return commoityExchangePrice;
        }

        public void setCommoityExchangePrice(String commoityExchangePrice) {
            this.commoityExchangePrice = commoityExchangePrice;
        }

        public String getCommodityOldPrice() {
            return commodityOldPrice;
        }

        public void setCommodityOldPrice(String commodityOldPrice) {
            this.commodityOldPrice = commodityOldPrice;
        }

        public int getCommoditySaletotal() {
            return commoditySaletotal;
        }

        public void setCommoditySaletotal(int commoditySaletotal) {
            this.commoditySaletotal = commoditySaletotal;
        }
    }
}
