/*
 * Holds a paged list of commodity records as plain data. The outer object carries a total count
 * and a list of PageListBean rows, and each row carries its own lists of UnitListBean,
 * PicListBean, SKU and retail promotion beans. No method computes anything: every getter returns
 * the stored field and every setter replaces it, so values are only as valid as whatever fills
 * them. Unset object fields stay null and unset primitives stay 0 or false, so readers must be
 * ready for null lists and null boxed numbers. Lists are stored and returned by reference, so a
 * caller that edits a returned list edits the bean.
 */
package com.prilavik.opchangegou.newui.bean;

import com.prilavik.opchangegou.newui.beans.CommoditySideDescStyleBean;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoResultBean;

import java.math.BigDecimal;
import java.util.List;

public class StoreClassificationRightResultBean {

    /**
     * Kept apart from the list, and nothing here ties it to the list size. A value of 120
     * alongside a 20-element list is accepted as is, and neither value is derived from the other.
     */
    private int totalRecords;
    /**
     * The field is named resultList but its accessors call it pageList. A tool that maps by field
     * name sees resultList, while one that maps by getter and setter sees pageList, so renaming
     * either side changes which key binds.
     */
    private List<PageListBean> resultList;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the stored list itself, with no copy, or null if setPageList was never called.
     */
    public List<PageListBean> getPageList() {
        return resultList;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list show through
     * getPageList. Passing null clears it.
     */
    public void setPageList(List<PageListBean> pageList) {
        this.resultList = pageList;
    }

    /**
     * One picture entry: a path string and an integer order, with no check that orders are unique
     * or sorted.
     */
    public static class PicListBean {
        private String commodityPicPath;
        /**
         * Defaults to 0 when unset. This class does not sort picList by it.
         */
        private int commodityPicOrder;

        public int getCommodityPicOrder() {
            return commodityPicOrder;
        }

        public void setCommodityPicOrder(int commodityPicOrder) {
            this.commodityPicOrder = commodityPicOrder;
        }

        public String getCommodityPicPath() {
            return commodityPicPath;
        }

        public void setCommodityPicPath(String commodityPicPath) {
            this.commodityPicPath = commodityPicPath;
        }
    }

    /**
     * One commodity row. Its primitive fields default to 0 or false and its object fields default
     * to null, and per-unit data sits in the nested UnitListBean.
     */
    public static class PageListBean {

        private boolean participatePromotion;
        private String commodityAdContent;
        private int commoditySaleWay;
        private int commoditySupplierId;
        private int groupTotalCommodityNum;
        private int commodityWeight;
        private int commodityId;
        private int buyerNum;
        private int commodityNum;
        private int commodityCategoryId;
        private int commoditySaleStatus;
        private String commodityPinyin;
        private String commodityName;
        private int commodityOrder;
        private String commodityCode;
        private String commodityMainPic;
        /**
         * Null until set, and an empty list is stored as given, so readers must handle both.
         */
        private List<UnitListBean> unitList;
        private String commodityAdTag;
        private String commodityIntroduce;
        private String commoditySpec;
        private String commoditySupplierName;
        private String commoditySupplierPic;
        /**
         * Typed to the SKU bean nested in DialogSkuBeanNew, so changes to that nested class change
         * what this list can hold.
         */
        private List<DialogSkuBeanNew.SkuListBean> skuList;
        private List<PicListBean> picList;
        private int indexCategoryOrder;
        private int groupTotalBuyerNum;
        private String commoditySideDesc;
        private CommoditySideDescStyleBean commoditySideDescStyle;
        /**
         * Stored as a double, unlike the int counts around it, so a fractional limit such as 1.5
         * is held exactly as given. The unset default 0.0 cannot be told apart from an explicit
         * zero.
         */
        private double limitBuyNum;
        private String limitDescription;

        private String clientCommodityTagDesc;
        private int clientCommodityTag;

        /**
         * The three BigDecimal fields are null until set. Calling add or compareTo on one that a
         * row never received throws NullPointerException.
         */
        private BigDecimal purchaseTimeCycle;
        private BigDecimal avgPurchaseOtNum;
        private BigDecimal lastPurchaseOtNum;

        /**
         * Boxed Long, so null means absent and differs from 0L. Assigning getLastPurchaseTime() to
         * a long unboxes it and throws NullPointerException when it is null.
         */
        private Long lastPurchaseTime;


        public Long getLastPurchaseTime() {
            return lastPurchaseTime;
        }

        public void setLastPurchaseTime(Long lastPurchaseTime) {
            this.lastPurchaseTime = lastPurchaseTime;
        }

        public BigDecimal getLastPurchaseOtNum() {
            return lastPurchaseOtNum;
        }

        public void setLastPurchaseOtNum(BigDecimal lastPurchaseOtNum) {
            this.lastPurchaseOtNum = lastPurchaseOtNum;
        }

        public BigDecimal getAvgPurchaseOtNum() {
            return avgPurchaseOtNum;
        }

        public void setAvgPurchaseOtNum(BigDecimal avgPurchaseOtNum) {
            this.avgPurchaseOtNum = avgPurchaseOtNum;
        }


        public BigDecimal getPurchaseTimeCycle() {
            return purchaseTimeCycle;
        }

        public void setPurchaseTimeCycle(BigDecimal purchaseTimeCycle) {
            this.purchaseTimeCycle = purchaseTimeCycle;
        }

        public String getClientCommodityTagDesc() {
            return clientCommodityTagDesc;
        }

        public void setClientCommodityTagDesc(String clientCommodityTagDesc) {
            this.clientCommodityTagDesc = clientCommodityTagDesc;
        }

        public int getClientCommodityTag() {
            return clientCommodityTag;
        }

        public void setClientCommodityTag(int clientCommodityTag) {
            this.clientCommodityTag = clientCommodityTag;
        }

        /**
         * With the accessors isBuy and setBuy, the bean property name is buy, not isBuy, which
         * matters to anything that maps by property name.
         */
        private boolean isBuy;

        public boolean isBuy() {
            return isBuy;
        }

        /**
         * Stores the flag as given. Nothing here derives it from purchaseTotalTimes or the other
         * purchase fields.
         */
        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        /**
         * An int, so an unset value reads as 0, the same as a real count of zero.
         */
        private int purchaseTotalTimes;

        public int getPurchaseTotalTimes() {
            return purchaseTotalTimes;
        }

        public void setPurchaseTotalTimes(int purchaseTotalTimes) {
            this.purchaseTotalTimes = purchaseTotalTimes;
        }

        public String getCommoditySideDesc() {
            return commoditySideDesc;
        }

        public void setCommoditySideDesc(String commoditySideDesc) {
            this.commoditySideDesc = commoditySideDesc;
        }

        public CommoditySideDescStyleBean getCommoditySideDescStyle() {
            return commoditySideDescStyle;
        }

        public void setCommoditySideDescStyle(CommoditySideDescStyleBean commoditySideDescStyle) {
            this.commoditySideDescStyle = commoditySideDescStyle;
        }

        /**
         * Element type comes from NewGoodsInfoResultBean in another package. The list is null
         * until set.
         */
        private List<NewGoodsInfoResultBean.RetailPromotionListBean> retailPromotionList;

        public List<NewGoodsInfoResultBean.RetailPromotionListBean> getRetailPromotionList() {
            return retailPromotionList;
        }

        public void setRetailPromotionList(List<NewGoodsInfoResultBean.RetailPromotionListBean> retailPromotionList) {
            this.retailPromotionList = retailPromotionList;
        }

        public String getLimitDescription() {
            return limitDescription;
        }

        public void setLimitDescription(String limitDescription) {
            this.limitDescription = limitDescription;
        }

        public double getLimitBuyNum() {
            return limitBuyNum;
        }

        /**
         * Accepts any double, including negative values or NaN, without checking.
         */
        public void setLimitBuyNum(double limitBuyNum) {
            this.limitBuyNum = limitBuyNum;
        }

        public List<DialogSkuBeanNew.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<DialogSkuBeanNew.SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        /**
         * Stores the list by reference, so a later change to the caller's list also changes this
         * row's pictures.
         */
        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getCommodityPinyin() {
            return commodityPinyin;
        }

        public void setCommodityPinyin(String commodityPinyin) {
            this.commodityPinyin = commodityPinyin;
        }

        public int getCommodityOrder() {
            return commodityOrder;
        }

        public void setCommodityOrder(int commodityOrder) {
            this.commodityOrder = commodityOrder;
        }

        public String getCommodityAdContent() {
            return commodityAdContent;
        }

        public void setCommodityAdContent(String commodityAdContent) {
            this.commodityAdContent = commodityAdContent;
        }

        public int getCommoditySaleWay() {
            return commoditySaleWay;
        }

        public void setCommoditySaleWay(int commoditySaleWay) {
            this.commoditySaleWay = commoditySaleWay;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public int getCommodityCategoryId() {
            return commodityCategoryId;
        }

        public void setCommodityCategoryId(int commodityCategoryId) {
            this.commodityCategoryId = commodityCategoryId;
        }

        public int getCommoditySupplierId() {
            return commoditySupplierId;
        }

        public void setCommoditySupplierId(int commoditySupplierId) {
            this.commoditySupplierId = commoditySupplierId;
        }

        public int getGroupTotalCommodityNum() {
            return groupTotalCommodityNum;
        }

        public void setGroupTotalCommodityNum(int groupTotalCommodityNum) {
            this.groupTotalCommodityNum = groupTotalCommodityNum;
        }

        public int getCommoditySaleStatus() {
            return commoditySaleStatus;
        }

        public void setCommoditySaleStatus(int commoditySaleStatus) {
            this.commoditySaleStatus = commoditySaleStatus;
        }

        public String getCommoditySupplierPic() {
            return commoditySupplierPic;
        }

        public void setCommoditySupplierPic(String commoditySupplierPic) {
            this.commoditySupplierPic = commoditySupplierPic;
        }

        public boolean isParticipatePromotion() {
            return participatePromotion;
        }

        public void setParticipatePromotion(boolean participatePromotion) {
            this.participatePromotion = participatePromotion;
        }

        public String getCommodityAdTag() {
            return commodityAdTag;
        }

        public void setCommodityAdTag(String commodityAdTag) {
            this.commodityAdTag = commodityAdTag;
        }

        public String getCommodityIntroduce() {
            return commodityIntroduce;
        }

        public void setCommodityIntroduce(String commodityIntroduce) {
            this.commodityIntroduce = commodityIntroduce;
        }

        public String getCommoditySpec() {
            return commoditySpec;
        }

        public void setCommoditySpec(String commoditySpec) {
            this.commoditySpec = commoditySpec;
        }

        public String getCommoditySupplierName() {
            return commoditySupplierName;
        }

        public void setCommoditySupplierName(String commoditySupplierName) {
            this.commoditySupplierName = commoditySupplierName;
        }

        public int getCommodityWeight() {
            return commodityWeight;
        }

        public void setCommodityWeight(int commodityWeight) {
            this.commodityWeight = commodityWeight;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public int getBuyerNum() {
            return buyerNum;
        }

        public void setBuyerNum(int buyerNum) {
            this.buyerNum = buyerNum;
        }

        public int getIndexCategoryOrder() {
            return indexCategoryOrder;
        }

        public void setIndexCategoryOrder(int indexCategoryOrder) {
            this.indexCategoryOrder = indexCategoryOrder;
        }

        public int getGroupTotalBuyerNum() {
            return groupTotalBuyerNum;
        }

        public void setGroupTotalBuyerNum(int groupTotalBuyerNum) {
            this.groupTotalBuyerNum = groupTotalBuyerNum;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        /**
         * Returns the stored unit list by reference. getUnitList().get(0) throws
         * NullPointerException on a null list and IndexOutOfBoundsException on an empty one.
         */
        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        /**
         * Per-unit data for one commodity. Ids and counts are ints, prices and several quantities
         * are Strings, and sale times is a boxed Long.
         */
        public static class UnitListBean {

            private int commodityUnitId;
            /**
             * Held as a String, not a number, and nothing here checks that it parses.
             */
            private String commodityMoq;
            private String commodityVirtualStore;
            /**
             * The price fields are Strings passed through unchanged. A value such as 12.50 must be
             * parsed by the reader, for example with new BigDecimal, which throws
             * NumberFormatException on empty or non-numeric text.
             */
            private String commodityPromotionPrice;
            private int commodityMultiple;
            private String commoditySalePrice;
            private String commodityBatchPrice;
            private String commodityMainBarcode;
            /**
             * Boxed Long, unlike the int commoditySaleTotal, so it can be null. Unboxing a null
             * value throws NullPointerException.
             */
            private Long commoditySaleTimes;
            private int commoditySaleTotal;
            private String commodityWeightUnit;
            private String commodityWeightType;
            private String commodityBirthDay;
            /**
             * Primitive boolean, so an entry that never received it reads as false.
             */
            private boolean commodityInventoryShow;
            /**
             * An int defaulting to 0. Nothing in this class limits how many entries in one
             * unitList carry a given value.
             */
            private int commodityUnitDefault;

            public Long getCommoditySaleTimes() {
                return commoditySaleTimes;
            }

            public void setCommoditySaleTimes(Long commoditySaleTimes) {
                this.commoditySaleTimes = commoditySaleTimes;
            }

            public boolean isCommodityInventoryShow() {
                return commodityInventoryShow;
            }

            public void setCommodityInventoryShow(boolean commodityInventoryShow) {
                this.commodityInventoryShow = commodityInventoryShow;
            }

            public int getCommodityUnitDefault() {
                return commodityUnitDefault;
            }

            public void setCommodityUnitDefault(int commodityUnitDefault) {
                this.commodityUnitDefault = commodityUnitDefault;
            }

            public String getCommodityBirthDay() {
                return commodityBirthDay;
            }

            public void setCommodityBirthDay(String commodityBirthDay) {
                this.commodityBirthDay = commodityBirthDay;
            }

            public String getCommodityMoq() {
                return commodityMoq;
            }

            public void setCommodityMoq(String commodityMoq) {
                this.commodityMoq = commodityMoq;
            }

            public String getCommodityVirtualStore() {
                return commodityVirtualStore;
            }

            public void setCommodityVirtualStore(String commodityVirtualStore) {
                this.commodityVirtualStore = commodityVirtualStore;
            }

            public String getCommodityPromotionPrice() {
                return commodityPromotionPrice;
            }

            public void setCommodityPromotionPrice(String commodityPromotionPrice) {
                this.commodityPromotionPrice = commodityPromotionPrice;
            }

            public int getCommodityMultiple() {
                return commodityMultiple;
            }

            public void setCommodityMultiple(int commodityMultiple) {
                this.commodityMultiple = commodityMultiple;
            }

            public int getCommoditySaleTotal() {
                return commoditySaleTotal;
            }

            public void setCommoditySaleTotal(int commoditySaleTotal) {
                this.commoditySaleTotal = commoditySaleTotal;
            }

            public String getCommodityMainBarcode() {
                return commodityMainBarcode;
            }

            public void setCommodityMainBarcode(String commodityMainBarcode) {
                this.commodityMainBarcode = commodityMainBarcode;
            }

            public String getCommoditySalePrice() {
                return commoditySalePrice;
            }

            public void setCommoditySalePrice(String commoditySalePrice) {
                this.commoditySalePrice = commoditySalePrice;
            }

            public String getCommodityWeightType() {
                return commodityWeightType;
            }

            public void setCommodityWeightType(String commodityWeightType) {
                this.commodityWeightType = commodityWeightType;
            }

            public String getCommodityBatchPrice() {
                return commodityBatchPrice;
            }

            public void setCommodityBatchPrice(String commodityBatchPrice) {
                this.commodityBatchPrice = commodityBatchPrice;
            }

            public String getCommodityWeightUnit() {
                return commodityWeightUnit;
            }

            public void setCommodityWeightUnit(String commodityWeightUnit) {
                this.commodityWeightUnit = commodityWeightUnit;
            }

            /**
             * An int id defaulting to 0, so an entry whose id was never set reads as 0.
             */
            public int getCommodityUnitId() {
                return commodityUnitId;
            }

            public void setCommodityUnitId(int commodityUnitId) {
                this.commodityUnitId = commodityUnitId;
            }
        }
    }
}
