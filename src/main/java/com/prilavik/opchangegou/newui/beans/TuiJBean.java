/*
 * Holds one commodity entry as plain mutable fields: the index category it is listed under, its
 * supplier details, buyer and commodity counts, and two attached lists. Nothing here computes or
 * checks a value. Every setter stores what it is given and every getter hands it back unchanged.
 * Prices live per unit in the nested UnitListBean, so one commodity can carry several units, each
 * with its own sale, batch and promotion price. Until a setter runs, Java defaults apply: ints are
 * 0, booleans false, and Strings and lists null.
 */
package com.prilavik.opchangegou.newui.beans;

import com.prilavik.opchangegou.newui.testbean.PromotionListBean;

import java.util.List;

public class TuiJBean {

    /**
     * Index category id, name and sort position of the category this entry appears under. They sit
     * beside the commodity's own commodityCategoryId, and nothing here ties the two ids together.
     */
    private int indexCategoryId;
    private String indexCategoryName;
    private int indexCategoryOrder;
    /**
     * Commodity identity is a numeric id plus a text code and name. Because the code is a String,
     * leading zeros or letters are kept exactly as given.
     */
    private int commodityId;
    private String commodityCode;
    private String commodityName;
    /**
     * Supplier id, name and picture are stored flat on the commodity with no separate supplier
     * object, so entries from one supplier each hold these values on their own.
     */
    private int commoditySupplierId;
    private String commoditySupplierName;
    private String commoditySupplierPic;
    private int commodityCategoryId;
    private int commodityBrandId;
    private String commodityPinyin;
    private String commoditySpec;
    private int commoditySaleWay;
    private String commodityMainPic;
    /**
     * Weight is a whole number with no unit field on this class. UnitListBean carries its own
     * weight type and weight unit strings.
     */
    private int commodityWeight;
    private String commodityIntroduce;
    private String commodityAdContent;
    private int commodityOrder;
    /**
     * commoditySaleEmpty and commoditySaleStatus are set independently, and nothing here keeps
     * them in step with each other.
     */
    private boolean commoditySaleEmpty;
    private int commoditySaleStatus;
    /**
     * This commodity-level flag is separate from the flag of the same name on each UnitListBean
     * and from whether promotionList is empty. None of these is derived from another.
     */
    private boolean participatePromotion;
    /**
     * index, cleanZero, nub and status are stored with no range checks, so negative or any other
     * int values are kept as given.
     */
    private int index;
    private boolean cleanZero;
    private int nub;
    private int status;
    /**
     * The two group totals and the per-entry buyerNum and commodityNum are four independent
     * counters. Nothing here adds the per-entry counts into the totals or stops any of them from
     * going below zero.
     */
    private int groupTotalBuyerNum;
    private int groupTotalCommodityNum;
    private int buyerNum;
    private int commodityNum;
    /**
     * The tag and its text description are set separately, so changing the tag leaves the
     * description as it was.
     */
    private int clientCommodityTag;
    private String clientCommodityTagDesc;
    /**
     * promotionList uses PromotionListBean from the testbean package. Both lists start as null, so
     * readers should check for null as well as for an empty list.
     */
    private List<PromotionListBean> promotionList;
    private List<UnitListBean> unitList;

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
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's list.
     */
    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null clears the list.
     */
    public void setPromotionList(List<PromotionListBean> promotionList) {
        this.promotionList = promotionList;
    }

    /**
     * Boolean getters use the is prefix, which bean-style property readers map to a property named
     * cleanZero.
     */
    public boolean isCleanZero() {
        return cleanZero;
    }

    public void setCleanZero(boolean cleanZero) {
        this.cleanZero = cleanZero;
    }

    public int getNub() {
        return nub;
    }

    public void setNub(int nub) {
        this.nub = nub;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getCommodityBrandId() {
        return commodityBrandId;
    }

    public void setCommodityBrandId(int commodityBrandId) {
        this.commodityBrandId = commodityBrandId;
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

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public void setCommodityMainPic(String commodityMainPic) {
        this.commodityMainPic = commodityMainPic;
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

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public boolean isParticipatePromotion() {
        return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
        this.participatePromotion = participatePromotion;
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

    public String getIndexCategoryName() {
        return indexCategoryName;
    }

    public void setIndexCategoryName(String indexCategoryName) {
        this.indexCategoryName = indexCategoryName;
    }

    public int getIndexCategoryId() {
        return indexCategoryId;
    }

    public void setIndexCategoryId(int indexCategoryId) {
        this.indexCategoryId = indexCategoryId;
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

    public boolean isCommoditySaleEmpty() {
        return commoditySaleEmpty;
    }

    public void setCommoditySaleEmpty(boolean commoditySaleEmpty) {
        this.commoditySaleEmpty = commoditySaleEmpty;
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
     * Shares the list the same way getPromotionList does: the returned list is the bean's own.
     */
    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    /**
     * Stores the reference as is; null is accepted and is later read back as null.
     */
    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }


    /**
     * One sale unit of the commodity, with its id, multiple, barcode and three prices. Being
     * static, it has no link to an enclosing TuiJBean, so a unit does not know which commodity
     * holds it; that tie exists only through the outer unitList.
     */
    public static class UnitListBean {

        private int commodityUnitId;
        /**
         * commodityMultiple is an int while commodityMoq is text, so the minimum order must be
         * parsed before it is compared with a quantity.
         */
        private int commodityMultiple;
        private String commodityMoq;
        private String commodityMainBarcode;
        private String commodityVirtualStore;
        /**
         * Sale, batch and promotion prices are separate doubles, each 0.0 until set. Nothing here
         * picks which one applies, even when participatePromotion is true.
         */
        private double commoditySalePrice;
        private double commodityBatchPrice;
        private double commodityPromotionPrice;
        private String commodityWeightType;
        private String commodityWeightUnit;
        /**
         * commodityUnitDefault is an int rather than a boolean, and nothing here stops several
         * units in one list from holding the same value.
         */
        private int commodityUnitDefault;
        /**
         * commodityInventoryShow is only a flag; the unit holds no stock count of its own.
         */
        private boolean commodityInventoryShow;
        private double commoditySaleTotal;
        private boolean participatePromotion;
        /**
         * commodityBirthDay is kept as an unparsed String, so its format is whatever the source
         * supplied.
         */
        private String commodityBirthDay;

        public String getCommodityBirthDay() {
            return commodityBirthDay;
        }

        public void setCommodityBirthDay(String commodityBirthDay) {
            this.commodityBirthDay = commodityBirthDay;
        }

        public boolean isParticipatePromotion() {
            return participatePromotion;
        }

        public void setParticipatePromotion(boolean participatePromotion) {
            this.participatePromotion = participatePromotion;
        }

        public double getCommodityPromotionPrice() {
            return commodityPromotionPrice;
        }

        public void setCommodityPromotionPrice(double commodityPromotionPrice) {
            this.commodityPromotionPrice = commodityPromotionPrice;
        }

        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public double getCommoditySaleTotal() {
            return commoditySaleTotal;
        }

        public void setCommoditySaleTotal(double commoditySaleTotal) {
            this.commoditySaleTotal = commoditySaleTotal;
        }

        public String getCommodityMainBarcode() {
            return commodityMainBarcode;
        }

        public void setCommodityMainBarcode(String commodityMainBarcode) {
            this.commodityMainBarcode = commodityMainBarcode;
        }

        public double getCommoditySalePrice() {
            return commoditySalePrice;
        }

        public void setCommoditySalePrice(double commoditySalePrice) {
            this.commoditySalePrice = commoditySalePrice;
        }

        public boolean isCommodityInventoryShow() {
            return commodityInventoryShow;
        }

        public void setCommodityInventoryShow(boolean commodityInventoryShow) {
            this.commodityInventoryShow = commodityInventoryShow;
        }

        public double getCommodityBatchPrice() {
            return commodityBatchPrice;
        }

        public void setCommodityBatchPrice(double commodityBatchPrice) {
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

        public String getCommodityVirtualStore() {
            return commodityVirtualStore;
        }

        public void setCommodityVirtualStore(String commodityVirtualStore) {
            this.commodityVirtualStore = commodityVirtualStore;
        }

        public String getCommodityMoq() {
            return commodityMoq;
        }

        public void setCommodityMoq(String commodityMoq) {
            this.commodityMoq = commodityMoq;
        }

        public String getCommodityWeightType() {
            return commodityWeightType;
        }

        public void setCommodityWeightType(String commodityWeightType) {
            this.commodityWeightType = commodityWeightType;
        }

        public int getCommodityUnitDefault() {
            return commodityUnitDefault;
        }

        public void setCommodityUnitDefault(int commodityUnitDefault) {
            this.commodityUnitDefault = commodityUnitDefault;
        }

    }


}
