/*
 * Holds the full detail of one goods item, parsed from the JSON string inside the goods detail
 * reply: its identity and supplier, text and pictures, the units it is sold in with their prices
 * and stock, its SKU choices and any retail promotions. The sale units form one family tied to a
 * first unit: the purchase limit and the stock are counted in that unit, and commodityMultiple
 * converts between it and every other unit. Fields the reply omits keep Java defaults: null for
 * lists and texts, 0 for numbers and false for flags.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;

import java.util.List;

/**
 * Detail of one goods item.
 */
public class NewGoodsInfoResultBean {

    private int commodityId;
    private int commoditySupplierId;
    private String commodityName;
    private String commodityMainPic;
    private String commodityAdContent;
    /**
     * URL-encoded address of the goods' introduction page.
     */
    private String commodityIntroduce;
    /**
     * Purchase limit in the first unit; 0 means no limit.
     */
    private int limitBuyNum;
    private boolean participatePromotion;
    /**
     * Extra pictures only; the main picture lives apart in commodityMainPic, so this list can be
     * null or empty while a main picture still exists.
     */
    private List<PicListBean> picList;
    /**
     * One entry per unit of sale; every entry converts to the first unit through its own
     * commodityMultiple, so the entries describe one stock in different sizes rather than separate
     * products.
     */
    private List<UnitListBean> unitList;
    /**
     * Reuses the SKU type of the SKU dialog, so this list can be passed to code expecting
     * DialogSkuBean.SkuListBean lists without conversion.
     */
    private List<DialogSkuBean.SkuListBean> skuList;
    /**
     * May hold several promotions, each with its own dates and daily window, so a caller must pick
     * those whose time rules hold at the moment of use; null when the reply omits it.
     */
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
     * Returned still encoded; decode it, for example with URLDecoder, before using it as a page
     * address.
     */
    public String getCommodityIntroduce() {
        return commodityIntroduce;
    }

    public void setCommodityIntroduce(String commodityIntroduce) {
        this.commodityIntroduce = commodityIntroduce;
    }

    /**
     * Compare it with the quantity converted to the first unit: with a limit of 24 and a unit
     * whose commodityMultiple is 12, at most 2 of that unit fit, while a limit of 0 skips the
     * check.
     */
    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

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

    public static class PicListBean {

        private String commodityPicPath;

        public String getCommodityPicPath() {
            return commodityPicPath;
        }

        public void setCommodityPicPath(String commodityPicPath) {
            this.commodityPicPath = commodityPicPath;
        }
    }

    /**
     * One retail promotion: a price for each of the Ot and Om sides kept as doubles, unlike the
     * text prices of UnitListBean, plus the date and time rules that decide when it holds.
     */
    public static class RetailPromotionListBean {

        /**
         * For example TEJIA (special price).
         */
        private String promotionType;
        /**
         * Which units the promotion price applies to.
         */
        private int promotionCommodityType;
        /**
         * 1: one unbroken period up to the end date; otherwise a daily window
         * from promotionStartTime to promotionEndTime.
         */
        private Integer promotionTimeContinuity;
        /**
         * Epoch milliseconds.
         */
        private long promotionStartDate;
        /**
         * Epoch milliseconds; 0 once the promotion has ended.
         */
        private long promotionEndDate;
        /**
         * HH:mm.
         */
        private String promotionStartTime;
        /**
         * HH:mm.
         */
        private String promotionEndTime;
        private double commodityOtPrice;
        private double commodityOmPrice;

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
         * Boxed, so it is null when the reply omits it; check for null or use
         * Integer.valueOf(1).equals(value), because unboxing a null into an int comparison throws
         * NullPointerException.
         */
        public Integer getPromotionTimeContinuity() {
            return promotionTimeContinuity;
        }

        public void setPromotionTimeContinuity(Integer promotionTimeContinuity) {
            this.promotionTimeContinuity = promotionTimeContinuity;
        }

        public long getPromotionStartDate() {
            return promotionStartDate;
        }

        public void setPromotionStartDate(long promotionStartDate) {
            this.promotionStartDate = promotionStartDate;
        }

        /**
         * Compare against System.currentTimeMillis(); since 0 lies before any current time, an
         * ended promotion drops out of a start-to-end check with no special case.
         */
        public long getPromotionEndDate() {
            return promotionEndDate;
        }

        public void setPromotionEndDate(long promotionEndDate) {
            this.promotionEndDate = promotionEndDate;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        /**
         * Fixed-width HH:mm text sorts in time order, so a window from "09:00" to "11:30" can be
         * tested by comparing with the current time formatted the same way.
         */
        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        /**
         * Both promotion prices are doubles, so sums can show binary rounding such as 0.1 + 0.2
         * giving 0.30000000000000004; round before display.
         */
        public double getCommodityOtPrice() {
            return commodityOtPrice;
        }

        public void setCommodityOtPrice(double commodityOtPrice) {
            this.commodityOtPrice = commodityOtPrice;
        }

        public double getCommodityOmPrice() {
            return commodityOmPrice;
        }

        public void setCommodityOmPrice(double commodityOmPrice) {
            this.commodityOmPrice = commodityOmPrice;
        }
    }

    /**
     * One unit of sale; its prices, minimum order, stock and production date are kept as text and
     * need parsing before any arithmetic, while the multiple and the shown flag are ints.
     */
    public static class UnitListBean {

        private String commodityWeightUnit;
        /**
         * The batch, promotion and sale prices are all text, so parse them, for example with
         * BigDecimal, before comparing or summing; each is null if the reply omits it.
         */
        private String commodityBatchPrice;
        private String commodityPromotionPrice;
        private String commoditySalePrice;
        /**
         * Minimum order quantity.
         */
        private String commodityMoq;
        /**
         * How many of the first unit make one of this unit.
         */
        private int commodityMultiple;
        /**
         * 1 when this unit is shown.
         */
        private int commodityUnitDefault;
        /**
         * Stock, in the first unit.
         */
        private String commodityVirtualStore;
        private boolean commodityInventoryShow;
        /**
         * Production date in epoch milliseconds, as text.
         */
        private String commodityBirthDay;
        private String commodityMainBarcode;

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

        /**
         * Text, so parse it before comparing it with an order quantity; it is null when the reply
         * omits it.
         */
        public String getCommodityMoq() {
            return commodityMoq;
        }

        public void setCommodityMoq(String commodityMoq) {
            this.commodityMoq = commodityMoq;
        }

        /**
         * With a multiple of 12, an order of 3 of this unit takes 36 of the first unit; the first
         * unit itself has a multiple of 1 by that rule.
         */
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

        /**
         * To show stock in this unit, parse the text and divide by commodityMultiple: a stock of
         * "120" with a multiple of 12 gives 10 of this unit.
         */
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

        /**
         * Parse with Long.parseLong before building a date from it; a null or non-numeric text
         * throws NumberFormatException, so guard the call.
         */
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
    }
}
