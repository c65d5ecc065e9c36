/*
 * Holds one commodity record as plain mutable state. It covers commodity and supplier identity,
 * two parallel sets of fields prefixed om and ot (name, quantity, price, order quantity and
 * promotion price), a list of SKU units, and one list of price components per prefix. Getters
 * return fields as stored and setters overwrite them, with Java's defaults in place before
 * anything is set. The two price-component types and PromotionIdsBean implement Serializable,
 * while the outer class does not. OmPriceComponentListBean uses
 * OtPriceComponentListBean.PromotionIdsBean for its promotion ids, so both component kinds share
 * one promotion type.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.io.Serializable;
import java.util.List;

public class NewShopResultBean {

    /**
     * supplierId and commoditySupplierId are independent fields. Setting one does not change the
     * other, so code that needs them to match has to set both.
     */
    private int supplierId;
    private int omNum;
    /**
     * Kept as a string, while otPromotionPrice is a double. Comparing the regular price with the
     * promotion price means parsing this one first, and that parse throws on null or non-numeric
     * text.
     */
    private String otPrice;
    private String commoditySupplierName;
    private int commodityId;
    private int commoditySupplierId;
    private int commodityUnitDefault;
    private int otNum;
    private String commoditySupplierPic;
    /**
     * An int, so a record never given an order purchase id reads as 0.
     */
    private int orderPurchaseId;
    private String omPrice;
    private String otName;
    private String omName;
    private String commodityPic;
    private String commodityName;
    private int multiple;
    /**
     * A String here, unlike the int skuId in NewRecommendResultBean.SkuListBean. An id moved
     * between the two needs converting, and Integer.parseInt throws on null or non-numeric text.
     */
    private String skuId;
    private String otmoq;
    private String ommoq;
    /**
     * A double that defaults to 0.0, so an unset promotion price reads as 0.0, the same as a real
     * zero price.
     */
    private double omPromotionPrice;
    private boolean commodityJoinPromotion;
    private int purchaseRecordStatus;
    /**
     * Elements are ShopCardAllResultBean.SkuUnitListBean, a different type from the
     * SkuUnitListBean nested in this class, so the two cannot be used in place of each other.
     */
    private List<ShopCardAllResultBean.SkuUnitListBean> skuUnitList;
    private double otPromotionPrice;
    /**
     * Null until set; the om and ot component lists are held and replaced independently of each
     * other.
     */
    private List<OmPriceComponentListBean> omPriceComponentList;
    private List<OtPriceComponentListBean> otPriceComponentList;

    public int getCommodityUnitDefault() {
        return commodityUnitDefault;
    }

    public void setCommodityUnitDefault(int commodityUnitDefault) {
        this.commodityUnitDefault = commodityUnitDefault;
    }

    public String getOtName() {
        return otName;
    }

    public void setOtName(String otName) {
        this.otName = otName;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getOmNum() {
        return omNum;
    }

    public void setOmNum(int omNum) {
        this.omNum = omNum;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public String getCommoditySupplierName() {
        return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
        this.commoditySupplierName = commoditySupplierName;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }

    public String getCommoditySupplierPic() {
        return commoditySupplierPic;
    }

    public void setCommoditySupplierPic(String commoditySupplierPic) {
        this.commoditySupplierPic = commoditySupplierPic;
    }

    public int getOrderPurchaseId() {
        return orderPurchaseId;
    }

    public void setOrderPurchaseId(int orderPurchaseId) {
        this.orderPurchaseId = orderPurchaseId;
    }

    public String getOmPrice() {
        return omPrice;
    }

    public void setOmPrice(String omPrice) {
        this.omPrice = omPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOtmoq() {
        return otmoq;
    }

    public void setOtmoq(String otmoq) {
        this.otmoq = otmoq;
    }

    public String getOmmoq() {
        return ommoq;
    }

    public void setOmmoq(String ommoq) {
        this.ommoq = ommoq;
    }

    public List<ShopCardAllResultBean.SkuUnitListBean> getSkuUnitList() {
        return skuUnitList;
    }

    public void setSkuUnitList(List<ShopCardAllResultBean.SkuUnitListBean> skuUnitList) {
        this.skuUnitList = skuUnitList;
    }

    public double getOmPromotionPrice() {
        return omPromotionPrice;
    }

    public void setOmPromotionPrice(double omPromotionPrice) {
        this.omPromotionPrice = omPromotionPrice;
    }

    public boolean isCommodityJoinPromotion() {
        return commodityJoinPromotion;
    }

    public void setCommodityJoinPromotion(boolean commodityJoinPromotion) {
        this.commodityJoinPromotion = commodityJoinPromotion;
    }

    public int getPurchaseRecordStatus() {
        return purchaseRecordStatus;
    }

    public void setPurchaseRecordStatus(int purchaseRecordStatus) {
        this.purchaseRecordStatus = purchaseRecordStatus;
    }

    public double getOtPromotionPrice() {
        return otPromotionPrice;
    }

    public void setOtPromotionPrice(double otPromotionPrice) {
        this.otPromotionPrice = otPromotionPrice;
    }

    public List<OmPriceComponentListBean> getOmPriceComponentList() {
        return omPriceComponentList;
    }

    public void setOmPriceComponentList(List<OmPriceComponentListBean> omPriceComponentList) {
        this.omPriceComponentList = omPriceComponentList;
    }

    public List<OtPriceComponentListBean> getOtPriceComponentList() {
        return otPriceComponentList;
    }

    public void setOtPriceComponentList(List<OtPriceComponentListBean> otPriceComponentList) {
        this.otPriceComponentList = otPriceComponentList;
    }

    /**
     * A name/value pair of strings. Unlike the price-component types it does not implement
     * Serializable.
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

    /**
     * Static and Serializable, so an instance serializes without any enclosing NewShopResultBean.
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing fields changes that value, and data serialized earlier then fails to read back.
     */
    public static class OmPriceComponentListBean implements Serializable {
        private int specialType;
        private boolean discountAble;
        private double appointPrice;
        /**
         * A double, so fractional quantities such as 1.5 fit. Sums of doubles are inexact: 0.1 +
         * 0.2 gives 0.30000000000000004, so totals built from these fields need rounding before
         * display.
         */
        private double purchaseNum;
        private double purchasePrice;
        /**
         * Typed with the PromotionIdsBean nested in OtPriceComponentListBean, which ties this
         * class to that one's nested type.
         */
        private List<OtPriceComponentListBean.PromotionIdsBean> promotionIds;

        public boolean isDiscountAble() {
            return discountAble;
        }

        public void setDiscountAble(boolean discountAble) {
            this.discountAble = discountAble;
        }

        public int getSpecialType() {
            return specialType;
        }

        public void setSpecialType(int specialType) {
            this.specialType = specialType;
        }

        public double getAppointPrice() {
            return appointPrice;
        }

        public void setAppointPrice(double appointPrice) {
            this.appointPrice = appointPrice;
        }

        public double getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(double purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }
    }

    /**
     * Has the same fields as OtPriceComponentListBean's sibling OmPriceComponentListBean, but the
     * two are separate types. A List of one cannot be assigned to a field declared for the other.
     */
    public static class OtPriceComponentListBean implements Serializable {
        private int specialType;
        private boolean discountAble;
        private double appointPrice;
        private double purchaseNum;
        private double purchasePrice;
        /**
         * Serializing this object also serializes the list. That succeeds only if the list
         * implementation and its elements are serializable; ArrayList and PromotionIdsBean both
         * are.
         */
        private List<PromotionIdsBean> promotionIds;

        public boolean isDiscountAble() {
            return discountAble;
        }

        public void setDiscountAble(boolean discountAble) {
            this.discountAble = discountAble;
        }

        public int getSpecialType() {
            return specialType;
        }

        public void setSpecialType(int specialType) {
            this.specialType = specialType;
        }

        public double getAppointPrice() {
            return appointPrice;
        }

        public void setAppointPrice(double appointPrice) {
            this.appointPrice = appointPrice;
        }

        public double getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(double purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<PromotionIdsBean> getPromotionIds() {
            return promotionIds;
        }

        public void setPromotionIds(List<PromotionIdsBean> promotionIds) {
            this.promotionIds = promotionIds;
        }

        /**
         * A static nested type inside another static nested type, so it can be created and
         * serialized without either enclosing object.
         */
        public static class PromotionIdsBean implements Serializable {
            private int promotionId;
            private int promotionType;
            private boolean rebateable;
            /**
             * A double that defaults to 0.0 when not set.
             */
            private double promotionWeight;
            private boolean discountAble;
            private String promotionName;
            /**
             * The superposition string and the boolean below are stored separately, and nothing in
             * this class keeps them consistent with each other.
             */
            private String promotionSuperposition;
            private boolean promotionSuperpositonEnable;

            public boolean isPromotionSuperpositonEnable() {
                return promotionSuperpositonEnable;
            }

            public void setPromotionSuperpositonEnable(boolean promotionSuperpositonEnable) {
                this.promotionSuperpositonEnable = promotionSuperpositonEnable;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public String getPromotionSuperposition() {
                return promotionSuperposition;
            }

            public void setPromotionSuperposition(String promotionSuperposition) {
                this.promotionSuperposition = promotionSuperposition;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public boolean isDiscountAble() {
                return discountAble;
            }

            public void setDiscountAble(boolean discountAble) {
                this.discountAble = discountAble;
            }

            public double getPromotionWeight() {
                return promotionWeight;
            }

            public void setPromotionWeight(double promotionWeight) {
                this.promotionWeight = promotionWeight;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            /**
             * Returns the stored flag; it is false until setRebateable is called.
             */
            public boolean isRebateable() {
                return rebateable;
            }

            public void setRebateable(boolean rebateable) {
                this.rebateable = rebateable;
            }
        }
    }
}
