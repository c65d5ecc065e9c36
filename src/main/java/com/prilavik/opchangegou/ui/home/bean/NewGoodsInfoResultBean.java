/*
 * Models the goods detail as a tree of mutable beans. The top level holds ids, name, pictures,
 * description and the promotion flag, plus lists of pictures, sales units, SKUs and promotions,
 * and each sales unit holds its own price tiers. Every class has the default constructor and a
 * getter and setter for each field, so a JSON mapper can fill the tree from the query's result
 * string. Nothing here computes anything: most prices, quantities and dates stay as the text they
 * were parsed from.
 */
package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import java.util.List;

/**
 * Goods detail as the goods query returns it in its result string.
 */
public class NewGoodsInfoResultBean {

    /**
     * Both ids read 0 until set.
     */
    private int commodityId;
    private int commoditySupplierId;
    private String commodityName;
    /**
     * The main picture is a single string, separate from the extra pictures in picList.
     */
    private String commodityMainPic;
    private String commodityAdContent;
    /**
     * Goods description as HTML.
     */
    private String commodityIntroduce;
    /**
     * True while the goods takes part in a promotion.
     */
    private boolean participatePromotion;
    /**
     * Each of these four lists stays null until set, so goods that arrive with no pictures, units,
     * SKUs or promotions may have null lists, and callers must check before iterating.
     */
    private List<PicListBean> picList;
    private List<UnitListBean> unitList;
    /**
     * Reuses DialogSkuBean.SkuListBean, so that type's fields decide what parses from the SKU part
     * of the reply.
     */
    private List<DialogSkuBean.SkuListBean> skuList;
    private List<RetailPromotionListBean> retailPromotionList;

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

    public String getCommodityAdContent() {
        return commodityAdContent;
    }

    public void setCommodityAdContent(String commodityAdContent) {
        this.commodityAdContent = commodityAdContent;
    }

    /**
     * Returned as stored, markup included; showing it needs a view that renders HTML.
     */
    public String getCommodityIntroduce() {
        return commodityIntroduce;
    }

    public void setCommodityIntroduce(String commodityIntroduce) {
        this.commodityIntroduce = commodityIntroduce;
    }

    /**
     * Defaults to false, so a reply without the flag reads as goods outside any promotion.
     */
    public boolean isParticipatePromotion() {
        return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
        this.participatePromotion = participatePromotion;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    public List<DialogSkuBean.SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<DialogSkuBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<RetailPromotionListBean> getRetailPromotionList() {
        return retailPromotionList;
    }

    public void setRetailPromotionList(List<RetailPromotionListBean> retailPromotionList) {
        this.retailPromotionList = retailPromotionList;
    }

    /**
     * One picture of the goods.
     */
    public static class PicListBean {

        /**
         * One picture string; picList keeps the pictures in the order they were parsed.
         */
        private String commodityPicPath;

        public String getCommodityPicPath() {
            return commodityPicPath;
        }

        public void setCommodityPicPath(String commodityPicPath) {
            this.commodityPicPath = commodityPicPath;
        }
    }

    /**
     * One sales unit of the goods.
     */
    public static class UnitListBean {

        private String commodityWeightUnit;
        /**
         * Batch, promotion and sale prices are all text, so comparing or adding them needs parsing
         * first, and a malformed value fails only at that step.
         */
        private String commodityBatchPrice;
        private String commodityPromotionPrice;
        private String commoditySalePrice;
        /**
         * Minimum order quantity.
         */
        private String commodityMoq;
        /**
         * How many of the small unit this unit holds.
         */
        private int commodityMultiple;
        /**
         * 1 when this unit is shown.
         */
        private int commodityUnitDefault;
        private String commodityVirtualStore;
        private boolean commodityInventoryShow;
        private String commodityBirthDay;
        private String commodityMainBarcode;
        /**
         * Price tiers by quantity.
         */
        private List<RegionPriceListBean> regionPriceList;

        public String getCommodityWeightUnit() {
            return commodityWeightUnit;
        }

        public void setCommodityWeightUnit(String commodityWeightUnit) {
            this.commodityWeightUnit = commodityWeightUnit;
        }

        public String getCommodityBatchPrice() {
            return commodityBatchPrice;
        }

        public void setCommodityBatchPrice(String commodityBatchPrice) {
            this.commodityBatchPrice = commodityBatchPrice;
        }

        public String getCommodityPromotionPrice() {
            return commodityPromotionPrice;
        }

        public void setCommodityPromotionPrice(String commodityPromotionPrice) {
            this.commodityPromotionPrice = commodityPromotionPrice;
        }

        public String getCommoditySalePrice() {
            return commoditySalePrice;
        }

        public void setCommoditySalePrice(String commoditySalePrice) {
            this.commoditySalePrice = commoditySalePrice;
        }

        public String getCommodityMoq() {
            return commodityMoq;
        }

        public void setCommodityMoq(String commodityMoq) {
            this.commodityMoq = commodityMoq;
        }

        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public int getCommodityUnitDefault() {
            return commodityUnitDefault;
        }

        public void setCommodityUnitDefault(int commodityUnitDefault) {
            this.commodityUnitDefault = commodityUnitDefault;
        }

        public String getCommodityVirtualStore() {
            return commodityVirtualStore;
        }

        public void setCommodityVirtualStore(String commodityVirtualStore) {
            this.commodityVirtualStore = commodityVirtualStore;
        }

        public boolean isCommodityInventoryShow() {
            return commodityInventoryShow;
        }

        public void setCommodityInventoryShow(boolean commodityInventoryShow) {
            this.commodityInventoryShow = commodityInventoryShow;
        }

        public String getCommodityBirthDay() {
            return commodityBirthDay;
        }

        public void setCommodityBirthDay(String commodityBirthDay) {
            this.commodityBirthDay = commodityBirthDay;
        }

        public String getCommodityMainBarcode() {
            return commodityMainBarcode;
        }

        public void setCommodityMainBarcode(String commodityMainBarcode) {
            this.commodityMainBarcode = commodityMainBarcode;
        }

        public List<RegionPriceListBean> getRegionPriceList() {
            return regionPriceList;
        }

        public void setRegionPriceList(List<RegionPriceListBean> regionPriceList) {
            this.regionPriceList = regionPriceList;
        }

        /**
         * One price tier: from beginRegion to endRegion items, each at commoditySalePrice; endRegion 0
         * means no upper bound.
         */
        public static class RegionPriceListBean {

            /**
             * Example: a tier with beginRegion 10 and endRegion 0 covers 10 items and up, since an
             * endRegion of 0 means there is no upper bound.
             */
            private int beginRegion;
            /**
             * Defaults to 0, so a tier parsed without endRegion reads as unbounded.
             */
            private int endRegion;
            /**
             * The tier's price as text. It shares its name with the unit's own commoditySalePrice
             * but is a separate value, so a quantity inside a tier can be priced differently from
             * the unit.
             */
            private String commoditySalePrice;

            public int getBeginRegion() {
                return beginRegion;
            }

            public void setBeginRegion(int beginRegion) {
                this.beginRegion = beginRegion;
            }

            public int getEndRegion() {
                return endRegion;
            }

            public void setEndRegion(int endRegion) {
                this.endRegion = endRegion;
            }

            public String getCommoditySalePrice() {
                return commoditySalePrice;
            }

            public void setCommoditySalePrice(String commoditySalePrice) {
                this.commoditySalePrice = commoditySalePrice;
            }
        }
    }

    /**
     * One promotion the goods takes part in.
     */
    public static class RetailPromotionListBean {

        private String promotionType;
        private int promotionCommodityType;
        /**
         * End day in epoch milliseconds, as digits.
         */
        private String promotionEndDate;
        /**
         * Time of day the promotion ends, as HH:mm.
         */
        private String promotionEndTime;

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public int getPromotionCommodityType() {
            return promotionCommodityType;
        }

        public void setPromotionCommodityType(int promotionCommodityType) {
            this.promotionCommodityType = promotionCommodityType;
        }

        /**
         * Parsing this with Long.parseLong throws NumberFormatException on null or on anything but
         * digits. Day and time are stored apart and nothing here joins them, so a caller that
         * needs the end moment must combine this day with the HH:mm of promotionEndTime.
         */
        public String getPromotionEndDate() {
            return promotionEndDate;
        }

        public void setPromotionEndDate(String promotionEndDate) {
            this.promotionEndDate = promotionEndDate;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }
    }
}
