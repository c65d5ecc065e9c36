/*
 * Holds one page of search results as plain data: a total count plus a list of item records, and
 * each item carries its own lists of unit, SKU and picture entries. Nothing here computes or
 * checks values. Members are fields with plain accessors, so whatever fills them sets the fields
 * and screens read them back. Ints start at zero, booleans at false, and strings and lists at null
 * until set, so readers must allow for null lists.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;

import java.util.List;

/**
 * totalRecords is stored apart from resultList and is never derived from its size, so the two can
 * differ.
 */
public class NewSearchDataResultBean {

    private int totalRecords;
    /**
     * The item list is reached through getPageList and setPageList, so reflection that works on
     * fields sees the name resultList, while bean-style accessor lookup sees pageList.
     */
    private List<PageListBean> resultList;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the stored reference as it is, so the caller and this bean share one list, and null
     * comes back when nothing was set.
     */
    public List<PageListBean> getPageList() {
        return resultList;
    }

    public void setPageList(List<PageListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * One item in the results. Its scalar fields sit beside three nested lists (unitList, skuList
     * and picList), and a screen has to walk each list on its own.
     */
    public static class PageListBean {

        /**
         * Ids and counts are ints, so a missing value reads as 0 rather than null and can't be
         * told apart from a real zero.
         */
        private int commodityId;
        private int buyerNum;
        /**
         * Text fields, including the main and supplier picture fields, are Strings that stay null
         * when absent; nothing here trims or validates them.
         */
        private String commodityCode;
        private String commodityName;
        private String commodityAdTag;
        private String commodityAdContent;
        private String commodityIntroduce;
        private String commoditySpec;
        private String commodityPinyin;
        private String commodityMainPic;
        private int commodityOrder;
        private int commoditySaleWay;
        private int commodityCategoryId;
        /**
         * commodityNum, buyerNum and the two groupTotal fields are separate stored values; none of
         * them is computed from another in this class.
         */
        private int commodityNum;
        private int commoditySaleStatus;
        private String commoditySupplierPic;
        private String commoditySupplierName;
        private int commoditySupplierId;
        /**
         * participatePromotion reads false when it was never set.
         */
        private boolean participatePromotion;
        private int groupTotalBuyerNum;
        private int groupTotalCommodityNum;
        /**
         * commodityWeight is an int at item level, while the weight type and weight unit of each
         * unit entry are Strings; the two levels are independent fields.
         */
        private int commodityWeight;
        private int indexCategoryOrder;
        /**
         * Unit entries for this item, using the nested UnitListBean defined below.
         */
        private List<UnitListBean> unitList;
        /**
         * SKU entries reuse the type from DialogSkuBean, so this list can be handed to code built
         * on that type without conversion.
         */
        private List<DialogSkuBean.SkuListBean> skuList;
        /**
         * Pictures use PicListBean, which is nested in the outer class as a sibling of this one
         * rather than inside it.
         */
        private List<PicListBean> picList;

        public List<DialogSkuBean.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<DialogSkuBean.SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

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

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        /**
         * One entry of unitList. All its values are plain fields with no cross-checks, so whoever
         * fills it is responsible for keeping the default flag and the price fields consistent.
         */
        public static class UnitListBean {

            /**
             * commodityUnitDefault is an int, not a boolean, so its meaning rests on the values
             * the filler puts in; it reads 0 when unset.
             */
            private int commodityUnitDefault;
            private int commodityUnitId;
            private String commodityMainBarcode;
            /**
             * The sale, promotion and batch prices, and also commodityMoq, are Strings. Any
             * arithmetic or comparison needs parsing first and must handle null.
             */
            private String commoditySalePrice;
            private int commodityMultiple;
            private String commodityVirtualStore;
            /**
             * commodityInventoryShow has a getter but no setter in this class, so it gets a value
             * other than false only through direct field access such as reflection-based
             * deserialization.
             */
            private boolean commodityInventoryShow;
            private int commoditySaleTotal;
            private String commodityMoq;
            /**
             * commodityBirthDay is kept as raw text; no date parsing happens here.
             */
            private String commodityBirthDay;
            private String commodityPromotionPrice;
            private String commodityWeightType;
            private String commodityWeightUnit;
            private String commodityBatchPrice;

            public boolean isCommodityInventoryShow() {
                return commodityInventoryShow;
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

            public int getCommodityUnitId() {
                return commodityUnitId;
            }

            public void setCommodityUnitId(int commodityUnitId) {
                this.commodityUnitId = commodityUnitId;
            }
        }
    }

    /**
     * Picture record made of an order number and a path string. Nothing here sorts picList by
     * commodityPicOrder, so readers that need that order must sort it themselves.
     */
    public static class PicListBean {

        /**
         * Reads 0 when unset, so unset entries come first in an ascending sort.
         */
        private int commodityPicOrder;
        private String commodityPicPath;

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
}
